/*
 * Shows a fixed list of place reviews, each with an avatar loaded by Picasso, a rating, the review
 * text and an author line. The list is set once in the constructor and no method replaces it.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import us.dorvobex.purplevrs.databinding.ViewItemReviewBinding
import us.dorvobex.purplevrs.model.place.Review

/**
 * The list is kept as given, with no copy, and changes to it are never reported to RecyclerView.
 */
class ReviewsAdapter(private val reviews: List<Review>) : RecyclerView.Adapter<ReviewsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    override fun getItemCount(): Int = reviews.size

    inner class ViewHolder(private val binding: ViewItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Review) {
            binding.apply {
                Picasso.with(root.context).load(item.profileUrl).into(reviewAvatarIv)
                // The numeric rating is converted to Float for the rating view.
                reviewRatingR.rating = item.rating.toFloat()
                reviewTextTv.text = item.text
                // An author "A" with relativeTime "a week ago" shows as "A - a week ago".
                reviewWhomTv.text = "${item.authorName} - ${item.relativeTime}"
            }
        }
    }
}
