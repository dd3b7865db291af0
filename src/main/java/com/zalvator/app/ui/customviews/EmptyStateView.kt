/*
 * A custom empty-state screen that inflates its own layout and fills it from XML attributes in
 * init or from property setters later. Each setter stores the value and pushes it straight into
 * the bound views, so a later assignment overrides an earlier one. Button visibility depends on
 * icons already being set, so icons must be assigned before hasButton. Both action buttons report
 * taps through the one onEmptyStateButtonClick callback.
 */
package com.zalvator.app.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemBulletStringBinding
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.app.util.extensions.visibleOrGone
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.getDrawableResource
import emptystate.EmptyStateLayoutUpdater

/**
 * Empty state layout with an icon, a title, a description or bullet descriptions
 * and optional start and end action buttons.
 */
@Suppress("MagicNumber")
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewEmptyStateBinding =
        ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    var icon: Int? = null
        set(value) {
            field = value
            // A null icon leaves the current image in place rather than clearing it.
            value?.apply {
                binding.ivEmptyState.setImageResource(this)
            }
        }

    var title: String? = null
        set(newTitle) {
            field = newTitle
            binding.tvEmptyStateTitle.text = newTitle
        }

    var iconSize: Int? = null
        set(value) {
            field = value
            value?.apply {
                binding.ivEmptyState.apply {
                    // Reassigning layoutParams, rather than only mutating them, makes the new
                    // square size take effect.
                    layoutParams = layoutParams.apply {
                        height = value
                        width = value
                    }
                }
            }
        }

    @SuppressLint("SetTextI18n")
    var description: String? = null
        set(newDescription) {
            // Even a null description shows the text view and hides the bullet list, so
            // description and descriptions replace each other depending on which was set last.
            field = newDescription
            binding.tvEmptyStateDescription.text = newDescription
            binding.tvEmptyStateDescription.visible()
            binding.layoutDescriptionsContainer.gone()
        }

    var descriptions: List<String>? = null
        set(newDescriptions) {
            field = newDescriptions
            newDescriptions?.apply {
                // Clearing first stops bullets from piling up when the list is set again; an empty
                // list still shows the empty container and hides the plain description.
                binding.layoutDescriptionsContainer.removeAllViews()
                binding.layoutDescriptionsContainer.visible()
                forEach {
                    // The view's own parent supplies layout params for the bullet row, which is
                    // not attached until addView.
                    val itemBinding = ItemBulletStringBinding.inflate(
                        LayoutInflater.from(context),
                        parent as ViewGroup?,
                        false
                    )
                    itemBinding.tvTitle.text = it
                    binding.layoutDescriptionsContainer.addView(itemBinding.root)
                }
                binding.tvEmptyStateDescription.gone()
            }
        }

    var textButton: String? = null
        set(value) {
            field = value
            // Both buttons get the same label, since at most the visible ones show it.
            value?.apply {
                binding.btnStartEmptyStateAction.text = value
                binding.btnEndEmptyStateAction.text = value
            }
        }

    var hasButton: Boolean? = null
        set(value) {
            field = value
            value?.apply {
                // A button shows only if its icon was already set; setting an icon after hasButton
                // does not update visibility.
                binding.btnStartEmptyStateAction.visibleOrGone(
                    value && startIconButton != null
                )
                binding.btnEndEmptyStateAction.visibleOrGone(
                    value && endIconButton != null
                )
            }
        }

    var startIconButton: Int? = null
        set(value) {
            field = value
            value?.apply {
                binding.btnStartEmptyStateAction.apply {
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    // This iconSize is the button's icon size from the inner apply, not this
                    // view's iconSize property.
                    iconSize = context.getDimensionPixelSize(R.dimen.space_1_75)
                    setIconResource(value)
                }
            }
        }

    var endIconButton: Int? = null
        set(value) {
            field = value
            value?.apply {
                binding.btnEndEmptyStateAction.apply {
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                    iconSize = context.getDimensionPixelSize(R.dimen.space_1_75)
                    setIconResource(value)
                }
            }
        }

    var background: Int? = null
        set(value) {
            field = value
            value?.apply {
                // The default passed from init is a colour resource, which is also passed to
                // getDrawableResource.
                binding.layoutContainer.background = binding.layoutContainer.context.getDrawableResource(
                    value
                )
            }
        }

    /**
     * Both click listeners call this property each time, so assigning a new lambda after
     * construction still takes effect.
     */
    var onEmptyStateButtonClick: () -> Unit = { }

    init {
        // Click listeners are attached whether or not attributes are given, so
        // onEmptyStateButtonClick is also called for views built in code.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView)
            icon = typedArray.getResourceId(
                5,
                DEFAULT_EMPTY_STATE_ICON
            )
            title = typedArray.getString(7)
            description = typedArray.getString(1)
            textButton = typedArray.getString(2)
            startIconButton = typedArray.getResourceId(
                6,
                DEFAULT_EMPTY_STATE_START_BUTTON_ICON
            )
            endIconButton = typedArray.getResourceId(
                3,
                DEFAULT_EMPTY_STATE_END_BUTTON_ICON
            )
            background = typedArray.getResourceId(
                0,
                DEFAULT_EMPTY_STATE_BACKGROUND
            )
            // The hasButton property is never set here; this local shadows it.
            val hasButton = typedArray.getBoolean(4, false)
            // Visibility is read again with a default of 0, so a fallback icon alone does not show
            // a button: if hasButton is true and only the end icon is given, the start button
            // still gets the default chevron but stays gone.
            val showStartButton = typedArray.getResourceId(
                6,
                0
            ) != 0 && hasButton
            val showEndButton = typedArray.getResourceId(
                3,
                0
            ) != 0 && hasButton
            binding.btnStartEmptyStateAction.apply {
                visibleOrGone(showStartButton)
                setOnDelayClickable {
                    onEmptyStateButtonClick()
                }
            }
            binding.btnEndEmptyStateAction.apply {
                visibleOrGone(showEndButton)
                setOnDelayClickable {
                    onEmptyStateButtonClick()
                }
            }
            // Recycling comes after every read, because the typed array cannot be used afterwards.
            typedArray.recycle()
        } else {
            binding.btnStartEmptyStateAction.setOnDelayClickable {
                onEmptyStateButtonClick()
            }
            binding.btnEndEmptyStateAction.setOnDelayClickable {
                onEmptyStateButtonClick()
            }
        }
    }

    // Detaches the button from the bottom and, when a parent height is given,
    // updates the layout once the view tree has been laid out.
    private fun alignButtonTop(button: MaterialButton, parentHeight: Int?) {
        val buttonHeight = binding.viewHeight
        // The cast assumes the button's parent is this ConstraintLayout, as the inflated layout
        // provides.
        val layoutParams = button.layoutParams as LayoutParams
        layoutParams.bottomToBottom = LayoutParams.UNSET

        button.layoutParams = layoutParams

        parentHeight?.let {
            // The observer is added once per call, so setGravityTop registers two observers on the
            // same view when a height is given.
            buttonHeight.observeViewTree(EmptyStateLayoutUpdater(binding, parentHeight))
        }
    }

    fun setGravityTop(parentHeight: Int? = null) {
        // Calling this again adds further observers, because each call reaches alignButtonTop for
        // both buttons.
        alignButtonTop(binding.btnStartEmptyStateAction, parentHeight)
        alignButtonTop(binding.btnEndEmptyStateAction, parentHeight)
    }

    companion object {
        /**
         * These fallbacks apply only when the attribute is missing from XML; views built in code
         * start with every property null.
         */
        const val DEFAULT_EMPTY_STATE_ICON = R.drawable.ic_unfortunate
        const val DEFAULT_EMPTY_STATE_START_BUTTON_ICON = R.drawable.ic_chevron_back_white
        const val DEFAULT_EMPTY_STATE_END_BUTTON_ICON = R.drawable.ic_chevron_next_white
        const val DEFAULT_EMPTY_STATE_BACKGROUND = R.color.grayscale_light_300
    }
}
