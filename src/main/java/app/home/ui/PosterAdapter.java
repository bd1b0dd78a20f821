/*
 * Binds an array of poster names to a RecyclerView: each row loads an image through Glide from a
 * fixed URL prefix plus the name. A click on that image reports the name and its position to an
 * optional listener. setPosters supplies the data and setOnPosterClickListener the callback; both
 * are read when rows are bound or clicked.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterViewHolder> {

    private Context context;
    private String[] posters;
    private OnPosterClickListener onPosterClickListener;
    /**
     * Obtained once from ImageLoader for the constructor's context and reused for every bind.
     */
    private RequestManager requestManager;

    public PosterAdapter(Context context) {
        this.context = context;
        this.requestManager = ImageLoader.with(context);
    }

    /**
     * Appends posters[position] to the base prefix and shows the default preloading colour until
     * the image lands in the row's ImageView.
     */
    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        ((RequestBuilder) requestManager.load("https://images.posters.example/" + posters[position])
                .placeholder(R.color.default_preloading))
                .into(holder.posterImage);

        // The lambda captures this bind's position and passes it to notifyClick.
        holder.posterImage.setOnClickListener(v -> notifyClick(position, v));
    }

    @NonNull
    @Override
    public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null array, as before the first setPosters call, counts as zero rows.
        return posters == null ? 0 : posters.length;
    }

    public void setPosters(String[] posters) {
        // Only stores the reference; binding and clicks index into this same array.
        this.posters = posters;
    }

    private void notifyClick(int position, View view) {
        // With no listener set, clicks are ignored.
        if (onPosterClickListener != null) {
            onPosterClickListener.onPosterClick(posters[position], position);
        }
    }

    public void setOnPosterClickListener(OnPosterClickListener onPosterClickListener) {
        this.onPosterClickListener = onPosterClickListener;
    }

    public interface OnPosterClickListener {
        /**
         * Notified user clicks the poster
         */
        void onPosterClick(String poster, int position);
    }


    class PosterViewHolder extends RecyclerView.ViewHolder {

        ImageView posterImage;

        public PosterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Expects the inflated item_poster layout to contain a poster_image view.
            this.posterImage = itemView.findViewById(R.id.poster_image);
        }
    }
}
