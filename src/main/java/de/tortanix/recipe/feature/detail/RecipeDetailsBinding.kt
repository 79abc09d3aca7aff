/*
 * Binds the recipe detail screen's generated binding in two steps. setup wires the toolbar,
 * ingredient list, tabs and buttons, turning each user interaction into an Action passed to
 * onEvent. setState then renders a State onto the same views. setState relies on setup having run
 * first, because the ingredient adapter and bookmark menu item it updates exist only after setup
 * installs them; otherwise those updates are skipped without error.
 */
package de.tortanix.recipe.feature.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import de.tortanix.recipe.feature.R
import de.tortanix.recipe.feature.databinding.ContentRecipeDetailBinding
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.Action
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.State
import de.tortanix.recipe.feature.detail.ingredient.IngredientAdapter
import de.tortanix.recipe.feature.detail.ingredient.IngredientListContract
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addChip
import de.tortanix.ui.view.setIcon
import de.tortanix.ui.view.setLoading

/**
 * The selection listener matches tabs by these tags, so neither tab position nor label text
 * decides which action is sent.
 */
private const val INSTRUCTIONS_TAB_TAG = "instructions"
private const val INGREDIENTS_TAB_TAG = "ingredients"

fun ContentRecipeDetailBinding.setup(onEvent: (Action) -> Unit) {
    /* Toolbar */
    appbar.apply {
        inflateMenu(R.menu.menu_bookmark)
        // Returning true consumes the click only for the bookmark item; other items are reported
        // as unhandled.
        setOnMenuItemClickListener {
            if (it.itemId == R.id.action_bookmark) {
                onEvent(Action.ClickToggleBookmark)
                true
            } else {
                false
            }
        }
    }

    ingredientsRecyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        // Ingredient row clicks become screen actions carrying the same row index.
        adapter = IngredientAdapter {
            when (it) {
                is IngredientListContract.Action.ClickItem -> onEvent(
                    Action.ClickIngredientAction(it.index)
                )
            }
        }
            .apply { icon = R.drawable.ic_add_shopping_list_item.toUiImage() }
        setHasFixedSize(true)
    }

    /* Tabs */
    tabLayout.apply {
        newTab().setText(R.string.recipe_ingredients).apply { tag = INGREDIENTS_TAB_TAG }
            .also(::addTab)
        newTab().setText(R.string.recipe_instructions).apply { tag = INSTRUCTIONS_TAB_TAG }
            .also(::addTab)
        tabGravity = TabLayout.GRAVITY_FILL
        // The listener is registered after both tabs exist. TabLayout auto-selects the first tab
        // added, so that initial selection sends no action.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.tag) {
                    INSTRUCTIONS_TAB_TAG -> onEvent(Action.ClickViewInstructions)
                    INGREDIENTS_TAB_TAG -> onEvent(Action.ClickViewIngredients)
                }
            }

            // Tapping the tab that is already selected sends no action.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                /* no-op */
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                /* no-op */
            }
        })
    }

    buttonShoppingList.setOnClickListener {
        onEvent(Action.ClickShoppingList)
    }

    buttonAddItems.setOnClickListener {
        onEvent(Action.ClickIngredientListAction)
    }
}

fun ContentRecipeDetailBinding.setState(state: State) {
    /* Toolbar */
    appbar.apply {
        setTitle(state.name)
        setSubtitle(state.subtitle)
        toolbar.menu.findItem(R.id.action_bookmark)?.setIcon(state.bookmarkImage)
        progressBar.setLoading(state.isLoading)
    }

    headerImageView.setImage(state.image)
    headerTitle.showWithText(state.name)
    headerTeaser.showWithText(state.teaser)
    headerPhotographer.showWithText(state.photographer)
    headerChipGroup.run {
        // Clearing first stops repeated renders from stacking chips; for example, two categories
        // rendered twice still give two chips, not four.
        removeAllViews()
        state.categories.forEach(this::addChip)
    }

    // The null check means a render before setup, when no IngredientAdapter is installed, leaves
    // the list untouched.
    ingredientAdapter?.update(state.ingredients)

    preparationTime.showWithText(state.preparationTime)
    numberOfServings.showWithText(state.numberOfServings)
    instructions.showWithText(state.instructions)
}

/**
 * The as? cast yields null when the RecyclerView has no adapter or one of another type, instead of
 * throwing.
 */
private val ContentRecipeDetailBinding.ingredientAdapter
    get() = ingredientsRecyclerView.adapter as? IngredientAdapter
