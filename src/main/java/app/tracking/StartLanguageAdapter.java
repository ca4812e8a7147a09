/*
 * Shows the language choices for a start screen, with one native ad row inserted at list position
 * 2 when adUnitIds is non-empty. The ad shifts every later language down by one, so item count,
 * view type and binding all apply the same offset. Selection lives in each Language's selected
 * flag: selectLanguage marks the matching code and redraws, and the row background reflects the
 * flag. Taps go through StartLanguageClickListener, which logs an event, updates selection and
 * notifies the listener.
 */
package app.tracking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.event.AdmobEvent;
import com.welvora.ads.util.Admob;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garravel.gpstracker.phone.R;

import java.util.ArrayList;
import java.util.List;

import listener.LanguageSelectListener;
import model.Language;

public class StartLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LanguageSelectListener listener;
    public List<Language> languages;
    public Context context;
    /**
     * Count, view type and position mapping all read this list, so filling it after the list is
     * shown needs a notify before the ad row appears.
     */
    public List<String> adUnitIds = new ArrayList<>();

    public StartLanguageAdapter(List<Language> languages, LanguageSelectListener listener, Context context) {
        this.languages = languages;
        this.listener = listener;
        this.context = context;
    }

    public void selectLanguage(String code) {
        // Every entry whose code equals the given one becomes selected and all others are cleared,
        // so with unique codes exactly one row is selected; an unknown code clears every row.
        for (Language language : languages) {
            if (language.code.equals(code)) {
                language.selected = true;
            } else {
                language.selected = false;
            }
        }
        // Full refresh because any number of rows may have changed state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (languages != null) {
            // One extra slot for the ad row, e.g. 5 languages with ad units gives 6 items.
            return languages.size() + (adUnitIds.isEmpty() ? 0 : 1);
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The native ad sits at position 2 only when there are ad units to load
        if (position == 2 && !adUnitIds.isEmpty()) {
            // -100 marks the ad row; every other row gets the default type from super, which is 0.
            return -100;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With ads, positions 0 and 1 map to indices 0 and 1, position 2 is the ad, and positions
        // 3, 4, 5 map to indices 2, 3, 4. At position 2 this yields index 1, which is read but not
        // bound, since that holder is an AdsViewHolder.
        int pos = position < 2 || adUnitIds.isEmpty() ? position : position - 1;
        Language language = languages.get(pos);
        if (language == null) {
            return;
        }
        if (holder instanceof StartLanguageViewHolder) {
            StartLanguageViewHolder languageViewHolder = (StartLanguageViewHolder) holder;
            languageViewHolder.nameText.setText(language.name);

            if (language.selected) {
                languageViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_language_selected);
            } else {
                languageViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_language_not_selected);
            }

            // Codes outside these eight load no flag image.
            switch (language.code) {
                case "en":
                    Glide.with(context).load(R.drawable.ic_en).into(languageViewHolder.flagIcon);
                    break;
                case "de":
                    Glide.with(context).load(R.drawable.ic_ger).into(languageViewHolder.flagIcon);
                    break;
                case "es":
                    Glide.with(context).load(R.drawable.ic_span).into(languageViewHolder.flagIcon);
                    break;
                case "fr":
                    Glide.with(context).load(R.drawable.ic_fra).into(languageViewHolder.flagIcon);
                    break;
                case "hi":
                    Glide.with(context).load(R.drawable.ic_hindi).into(languageViewHolder.flagIcon);
                    break;
                case "in":
                    Glide.with(context).load(R.drawable.ic_indonesia).into(languageViewHolder.flagIcon);
                    break;
                case "pt":
                    Glide.with(context).load(R.drawable.ic_port).into(languageViewHolder.flagIcon);
                    break;
                case "zh":
                    Glide.with(context).load(R.drawable.ic_china).into(languageViewHolder.flagIcon);
                    break;
            }

            // A fresh listener on every bind makes a recycled row report its current Language.
            languageViewHolder.itemLayout.setOnClickListener(new StartLanguageClickListener(StartLanguageAdapter.this, language));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Matches the -100 type returned by getItemViewType for the ad slot.
        if (viewType == -100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_language_start, parent, false);
            return new AdsViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_start, parent, false);
        return new StartLanguageViewHolder(view);
    }

    public class StartLanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagIcon;
        public TextView nameText;
        public RelativeLayout itemLayout;

        public StartLanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            flagIcon = itemView.findViewById(R.id.icLang);
            nameText = itemView.findViewById(R.id.tvLang);
            itemLayout = itemView.findViewById(R.id.layoutItem);
        }
    }

    /**
     * The native ad request starts in the constructor, so it runs once for each created holder,
     * not on each bind.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {

        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);

            FrameLayout adContainer = itemView.findViewById(R.id.fr_ads);

            NativeCallback callback = new NativeCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdmobEvent.logEvent(context, "language_fo_small_native_click", new Bundle());
                }

                @Override
                public void onAdFailedToLoad() {
                    super.onAdFailedToLoad();
                    // On failure the container is emptied, leaving the ad row blank.
                    adContainer.removeAllViews();
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    AdmobEvent.logEvent(context, "language_fo_small_native_view", new Bundle());
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.ads_native_item_language_start, null);
                    // Earlier content is cleared before the new ad view is added, so the container
                    // holds one ad.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                }
            };

            // The request uses the context and the adUnitIds list as they are when this holder is
            // created.
            Admob.getInstance().loadNativeAd(context, adUnitIds, callback);
        }
    }

}
