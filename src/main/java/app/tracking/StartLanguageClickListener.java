/*
 * Handles a tap on a start-screen language row: logs a choice event carrying the language name,
 * marks this language selected in the adapter, then reports the code to the adapter's listener and
 * refreshes the list.
 */
package app.tracking;

import android.os.Bundle;
import android.view.View;

import com.welvora.ads.event.AdmobEvent;

import model.Language;

public class StartLanguageClickListener implements View.OnClickListener {
    public final StartLanguageAdapter adapter;
    public final Language language;

    public StartLanguageClickListener(final StartLanguageAdapter adapter, final Language language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("value", language.name);
        AdmobEvent.logEvent(adapter.context, "language_choose_click", params);

        adapter.selectLanguage(language.code);
        adapter.listener.onLanguageSelected(language.code);
        adapter.notifyDataSetChanged();
    }
}
