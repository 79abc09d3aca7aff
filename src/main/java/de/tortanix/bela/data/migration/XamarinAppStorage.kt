/*
 * Reads JSON files in unencrypted internal storage, where each file sits under the hex SHA-1 of
 * its logical name. Typed loaders deserialize the shopping list and favorite recipes, discover
 * only logs what exists, and deleteAll removes both files.
 */
package de.tortanix.bela.data.migration

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.data.serialization.Json
import de.tortanix.io.InternalStorage
import de.tortanix.util.EncryptionUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.HexFormat

@XamarinMigration
class XamarinAppStorage @Inject constructor(
    @ApplicationContext context: Context
) : InternalStorage(context, encrypted = false) {

    suspend fun discover() {
        for (file in getFiles()) {
            log.debug { "Discovered file: '${file.absolutePath}'" }
        }
    }

    /**
     * File names are stored as the hex SHA-1 of the actual file name.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun getFileName(fileName: String): String {
        // When toSHA1 returns null, the plain name is used instead of a hash.
        return EncryptionUtils.toSHA1(fileName)?.toHexString(HexFormat.Default) ?: fileName
    }

    /**
     * Shopping List
     */
    suspend fun getShoppingList(): MigrationShoppingList {
        return load(FILE_SHOPPING_LIST, MigrationShoppingList::class.java)
    }

    /**
     * Favorite Recipes
     */
    suspend fun getFavoriteRecipes(): List<String?> {
        // The element type is nullable, so null entries in the JSON array are kept.
        return load(FILE_FAV_RECIPES, Json.getListTypeToken<String>())
    }

    /**
     * Both deletes run in sequence on the IO dispatcher.
     */
    suspend fun deleteAll() = withContext(Dispatchers.IO) {
        delete(FILE_SHOPPING_LIST)
        delete(FILE_FAV_RECIPES)
    }

    companion object {
        private const val FILE_SHOPPING_LIST = "shopping_list.json"
        private const val FILE_FAV_RECIPES = "favorite_recipes_v3.json"
    }
}
