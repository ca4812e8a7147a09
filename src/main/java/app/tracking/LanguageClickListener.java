/*
 * Click handler for one LanguageAdapter row: on tap it passes the row's language code to the
 * adapter's listener, which is read at click time.
 */
package app.tracking;

import android.view.View;

import model.Language;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final Language language;

    public LanguageClickListener(final LanguageAdapter adapter, final Language language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onLanguageSelected(language.code);
    }
}
