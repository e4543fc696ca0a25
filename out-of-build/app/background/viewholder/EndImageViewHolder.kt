/*
 * Shows the end-position row of the background list: create inflates its own layout, init attaches
 * one click listener, and bind loads the icon and keeps the state in the binding. A click passes
 * the current adapter position and that stored state, so the listener depends on bind having run
 * first.
 */
package app.background.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import databinding.ItemBackgroundImageEndBinding
import imageloader.ImageLoader
import inflater.BindingInflater
import backgrounditem.BackgroundItem

class EndImageViewHolder(
    private val binding: ItemBackgroundImageEndBinding,
    private val onItemClick: ((position: Int, item: BackgroundItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: ((position: Int, item: BackgroundItem) -> Unit)?
        ): EndImageViewHolder {
            val binding = BindingInflater.inflate<ItemBackgroundImageEndBinding>(
                parent,
                R.layout.drip_item_background_image_end
            )

            return EndImageViewHolder(binding, onItemClick)
        }
    }

    init {
        // Registered once for the life of the holder; the position is read at click time, so it
        // follows the row after moves and is NO_POSITION while the row is being removed.
        binding.root.setOnClickListener {
            onItemClick?.invoke(
                bindingAdapterPosition,
                binding.getViewState()!!
            )
        }
    }

    fun bind(backgroundImageViewState: ImageBackgroundViewState) {

        //subscribe ui with data
        when (backgroundImageViewState.origin) {
            Origin.ASSET -> {
                ImageLoader.Companion.get()
                    .loadUrl("file:///android_asset/${backgroundImageViewState.backgroundModel.background.iconPath}")
                    .into(binding.imageView)
            }
            Origin.REMOTE -> {
                ImageLoader.Companion.get()
                    .loadUrl(backgroundImageViewState.backgroundModel.background.iconPath)
                    .into(binding.imageView)
            }
            else -> {
            }
        }

        //subscribe state to layout
        binding.setViewState(backgroundImageViewState)
        // Flushes the binding right away so the recycled view matches the new state within this
        // bind call.
        binding.executePendingBindings()
    }
}
