/*
 * Displays a list of Language entries in a RecyclerView, one row per entry, showing the name, a
 * check mark when the entry's selected flag is set, and a flag image chosen from the language
 * code. Each bound row gets a LanguageClickListener that holds this adapter and that row's
 * Language, so a tap passes the code to the adapter's public listener. The adapter never changes
 * selection itself; callers update the selected flags and refresh it.
 */
package app.tracking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garravel.gpstracker.phone.R;

import java.util.List;

import listener.LanguageSelectListener;
import model.Language;

public class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Read by LanguageClickListener at tap time, so replacing it also affects rows that are
     * already bound.
     */
    public LanguageSelectListener listener;
    public List<Language> languages;
    public Context context;

    public LanguageAdapter(List<Language> languages, LanguageSelectListener listener, Context context) {
        this.languages = languages;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        if (languages != null) {
            return languages.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only LanguageViewHolder instances,
        // whatever the view type.
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Language language = languages.get(position);
        // A null entry returns early, so the recycled row keeps whatever it displayed before.
        if (language == null) {
            return;
        }

        languageViewHolder.nameText.setText(language.name);

        if (language.selected) {
            languageViewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the icon takes no space in unselected rows.
            languageViewHolder.checkIcon.setVisibility(View.GONE);
        }

        // Codes outside these eight load no image into the flag view.
        if (language.code.equals("en")) {
            Glide.with(context).load(R.drawable.ic_en).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("de")) {
            Glide.with(context).load(R.drawable.ic_ger).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("es")) {
            Glide.with(context).load(R.drawable.ic_span).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("fr")) {
            Glide.with(context).load(R.drawable.ic_fra).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("hi")) {
            Glide.with(context).load(R.drawable.ic_hindi).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("in")) {
            Glide.with(context).load(R.drawable.ic_indonesia).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("pt")) {
            Glide.with(context).load(R.drawable.ic_port).into(languageViewHolder.flagIcon);
        } else if (language.code.equals("zh")) {
            Glide.with(context).load(R.drawable.ic_china).into(languageViewHolder.flagIcon);
        }

        // A new listener is set on every bind, so a recycled row reports the Language now at this
        // position and not the one from its earlier use.
        languageViewHolder.itemLayout.setOnClickListener(new LanguageClickListener(LanguageAdapter.this, language));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;
        public ImageView flagIcon;
        public LinearLayout itemLayout;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.imgCheck);
            nameText = itemView.findViewById(R.id.txtName);
            flagIcon = itemView.findViewById(R.id.icLang);
            itemLayout = itemView.findViewById(R.id.layoutItem);
        }
    }

}
