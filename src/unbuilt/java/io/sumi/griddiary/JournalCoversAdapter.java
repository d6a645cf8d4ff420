/*
 * Binds cover images for one entry of the activity's covers list, chosen by coverIndex. When that
 * entry's first URL starts with http in any letter case, the items are its URLs loaded with Glide.
 * Otherwise the items are fifteen bundled drawables looked up by name. Each bound view gets a
 * click listener carrying either the URL or the drawable id, along with the activity.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.sumi.griddiary.activity.JournalCoversActivity;
import io.sumi.griddiary.api.types.JournalCover;
import io.sumi.griddiary2.R;

import java.util.Locale;

public final class JournalCoversAdapter extends androidx.recyclerview.widget.new_ {
    public final JournalCoversActivity activity;
    public final int coverIndex;

    public JournalCoversAdapter(final JournalCoversActivity journalCoversActivity, final int coverIndex) {
        this.activity = journalCoversActivity;
        this.coverIndex = coverIndex;
    }

    @Override
    public final int getItemCount() {
        // Recomputed on every call from the activity's current list, so the count and the binding
        // both follow changes to it.
        if (this.isRemoteUrl()) {
            return ((JournalCover) this.activity.covers.get(this.coverIndex)).getUrls().size();
        }
        // Bundled covers journal_cover_1 .. journal_cover_15
        return 15;
    }

    public final boolean isRemoteUrl() {
        // Lower-cases with Locale.ENGLISH so the check does not depend on the device locale, which
        // means HTTPS matches too. Only the first URL decides for the whole entry.
        return StringReplacer.startsWith(((String) Collections2.first(((JournalCover) this.activity.covers.get(this.coverIndex)).getUrls())).toLowerCase(Locale.ENGLISH), "http", false);
    }

    @Override
    public final void onBindViewHolder(final androidx.recyclerview.widget.goto_ holder, int position) {
        final View itemView = holder.itemView;
        // Views that are not ImageView instances are left unbound, with no image and no listener.
        if (!(itemView instanceof ImageView)) {
            return;
        }
        if (this.isRemoteUrl()) {
            String url = (String) ((JournalCover) this.activity.covers.get(this.coverIndex)).getUrls().get(position);
            ImageView imageView = (ImageView) itemView;
            ImageRequestBuilder request = com.bumptech.glide.if_.else__2(imageView.getContext()).class__2(Drawable.class);
            request.model = url;
            request.isModelSet = true;
            request.into(imageView);
            itemView.setOnClickListener(new ClickListener(itemView, url, this.activity));
        }
        else {
            // Positions are zero-based but the names are numbered from 1, so position 0 asks for
            // number 1. getIdentifier returns 0 when no drawable has that name.
            String name = MessageBuilder2.buildName(position + 1, "journal_cover_");
            ImageView imageView = (ImageView) itemView;
            int identifier = imageView.getResources().getIdentifier(name, "drawable", this.activity.getPackageName());
            com.bumptech.glide.if_.else__2(imageView.getContext()).throw__2(identifier).into(imageView);
            itemView.setOnClickListener(new ActionClickListener4(itemView, identifier, this.activity, 4));
        }
    }

    @Override
    public final androidx.recyclerview.widget.goto_ onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return new ItemViewHolder4(this.activity.getLayoutInflater().inflate(R.layout.item_cover_image, viewGroup, false));
    }
}
