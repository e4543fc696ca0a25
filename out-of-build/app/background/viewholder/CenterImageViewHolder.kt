/*
 * Shows the center-position row in a RecyclerView of background choices: create inflates the
 * layout, init wires the row click, and bind loads the thumbnail and stores the state on the
 * binding. The click handler reads back the state that bind stored, so bind must run before a
 * click arrives.
 */
package app.background.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import databinding.ItemBackgroundImageCenterBinding
import imageloader.ImageLoader
import inflater.BindingInflater
import backgrounditem.BackgroundItem

class CenterImageViewHolder(
    private val binding: ItemBackgroundImageCenterBinding,
    private val onItemClick: ((position: Int, item: BackgroundItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: ((position: Int, item: BackgroundItem) -> Unit)?
        ): CenterImageViewHolder {
            val binding = BindingInflater.inflate<ItemBackgroundImageCenterBinding>(
                parent,
                R.layout.drip_item_background_image_center
            )

            return CenterImageViewHolder(binding, onItemClick)
        }
    }

    init {
        // Set once per holder, not on each bind; it reports bindingAdapterPosition at click time,
        // which is RecyclerView.NO_POSITION if the row is being removed.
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
        // Applies the state now instead of on the next frame, so a recycled row never shows the
        // previous item's state.
        binding.executePendingBindings()
    }
}
