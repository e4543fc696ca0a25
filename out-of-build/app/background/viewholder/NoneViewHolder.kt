/*
 * Shows the "no background" row: create inflates the layout together with a shared size and border
 * configuration, init wires the click and builds the fixed views, and bind shows the none icon and
 * stores the state. The placeholder and border depend only on the configuration, so they are built
 * once per holder, not on every bind. A click reports the position and the state stored by the
 * last bind.
 */
package app.background.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.background.selection.BackgroundBorder
import com.elvalia.imagedriplib.view.background.selection.BackgroundItemViewConfiguration
import databinding.ItemBackgroundNoneBinding
import inflater.BindingInflater
import imageloader.ImageLoader
import backgrounditem.BackgroundItem
import backgrounditem.NoneBackgroundItem

/**
 * backgroundConfig sets both the placeholder size and the optional border; it is fixed at
 * construction.
 */
class NoneViewHolder(
    private val binding: ItemBackgroundNoneBinding,
    private val backgroundConfig: BackgroundItemViewConfiguration,
    private val onItemClick: ((position: Int, item: BackgroundItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
            onItemClick: ((position: Int, item: BackgroundItem) -> Unit)?
        ): NoneViewHolder {
            val binding = BindingInflater.inflate<ItemBackgroundNoneBinding>(
                parent,
                R.layout.drip_item_background_none
            )

            return NoneViewHolder(binding, backgroundItemViewConfiguration, onItemClick)
        }
    }

    init {
        binding.root.setOnClickListener {
            onItemClick?.invoke(
                bindingAdapterPosition,
                binding.getViewState()!!
            )
        }

        // The placeholder comes first so the row takes its configured size before the border
        // frame, which matches its parent, is added.
        addPlaceholderView()
        applySelectionBorder()
    }

    fun bind(noneViewState: NoneBackgroundItem) {
        // Loads a fixed drawable, so the image is the same for every item this holder binds.
        ImageLoader.Companion.get()
            .loadResource(R.drawable.ic_none)
            .into(binding.imageView)

        //subscribe state to layout
        binding.setViewState(noneViewState)
        binding.executePendingBindings()
    }

    private fun applySelectionBorder() {
        // A border is drawn only for BackgroundBorder.Visible; any other value leaves layoutBorder
        // unchanged.
        when (val border = backgroundConfig.backgroundBorder) {
            is BackgroundBorder.Visible -> {
                //add border frame
                val frameView = View(binding.root.context)
                // MATCH_PARENT on both sides makes the frame cover the whole border container.
                frameView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                // A rectangle drawable with only a stroke draws an outline around the row.
                val frameBorder = GradientDrawable()
                frameBorder.setStroke(border.strokeWidth, border.strokeColor)
                frameBorder.shape = GradientDrawable.RECTANGLE
                // borderCornerRadius is a dimension resource id, and getDimension turns it into
                // pixels for this display.
                frameBorder.cornerRadius =
                    frameView.context.resources.getDimension(backgroundConfig.borderCornerRadius)
                frameView.background = frameBorder

                // Clearing first means a second call replaces the frame instead of stacking
                // another one.
                binding.layoutBorder.removeAllViews()
                binding.layoutBorder.addView(frameView)
            }
            else -> {
            }
        }
    }

    private fun addPlaceholderView() {
        val viewGroup = binding.layoutPlaceholder
        // Emptied first so that repeated calls leave exactly one placeholder.
        viewGroup.removeAllViews()
        val placeholderView = View(binding.root.context)
        // Sizes the placeholder to itemWidth by itemHeight, so this row matches the configured
        // item size.
        placeholderView.layoutParams =
            FrameLayout.LayoutParams(backgroundConfig.itemWidth, backgroundConfig.itemHeight)
        viewGroup.addView(placeholderView)
    }
}
