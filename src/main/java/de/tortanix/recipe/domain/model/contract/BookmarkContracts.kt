package de.tortanix.recipe.domain.model.contract

object BookmarkContracts {
    /**
     * A bookmark change for the recipe with this id: either adding or removing it.
     */
    sealed interface Request {
        val id: String
    }

    sealed interface Response

    object AddBookmark {
        data class Request(override val id: String) : BookmarkContracts.Request
        data object Response : BookmarkContracts.Response
    }

    object RemoveBookmark {
        data class Request(override val id: String) : BookmarkContracts.Request
        data object Response : BookmarkContracts.Response
    }
}
