/*
 * Stores and reads recipes together with their ingredients, instructions, category links,
 * bookmarks and highlights through Room's SQLiteConnection API. Writes go through adapters that
 * bind entity fields to positional parameters, and the multi-table update methods run the
 * superclass logic inside one transaction. Each read that returns result objects steps the same
 * prepared statement twice: the first pass collects recipe ids as keys in ArrayMaps, private
 * fetchers fill those maps with batched IN queries per related table, and the second pass builds
 * results from the recipe row plus the filled maps. Parameter and column positions in every bind
 * and read must stay in step with the SQL text next to them.
 */
package de.tortanix.recipe.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.recipe.data.db.RecipeDetailsResult
import de.tortanix.recipe.data.db.RecipePreviewResult
import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeBookmarkEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity

import java.time.LocalDateTime

import kotlin.reflect.KClass

/**
 * Implements RecipeDao on top of one RoomDatabase. The adapter fields are built once per instance
 * and reused by every call, while connections and statements are obtained per call inside
 * performSuspending or performInTransactionSuspending blocks and do not outlive them.
 */
@Suppress("ktlint:standard:max-line-length")
public class RecipeDao_Impl(
    private val __db: RoomDatabase,
) : RecipeDao() {
    /**
     * Inserts ingredient rows with INSERT OR ABORT: a row that breaks a uniqueness or other
     * constraint aborts that statement and the call fails with an exception instead of skipping or
     * replacing the row. Parameter positions 1 to 7 follow the column list of the query, so adding
     * a column means changing both the SQL text and every bind position after it.
     */
    private val __insertAdapterOfIngredientEntity: EntityInsertAdapter<IngredientEntity> = object : EntityInsertAdapter<IngredientEntity>() {
        override fun createQuery(): String = "INSERT OR ABORT INTO `recipe_ingredient` (`recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: IngredientEntity,
        ) {
            // recipeId, order, name and modified are bound without null checks, so these
            // properties are non-null in IngredientEntity and these columns never receive NULL
            // from this adapter.
            statement.bindText(1, entity.recipeId)
            statement.bindLong(2, entity.order.toLong())
            statement.bindText(3, entity.name)
            // SQLite has no boolean type, so the flag is stored as 1 or 0; the ingredient fetcher
            // further down turns any nonzero value back into true, so a stored 2 would also read
            // as true.
            val _tmp = if (entity.isGroupItem) 1L else 0L
            statement.bindLong(4, _tmp)
            // Nullable amount binds SQL NULL instead of a number, so a missing amount stays
            // distinguishable from 0.0 when it is read back through the isNull check in the
            // fetcher.
            val _tmpAmount = entity.amount
            if (_tmpAmount == null) {
                statement.bindNull(5)
            } else {
                statement.bindDouble(5, _tmpAmount)
            }
            // unit follows the same pattern: a null unit is stored as NULL, not as an empty
            // string.
            val _tmpUnit = entity.unit
            if (_tmpUnit == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpUnit)
            }
            // modified is bound as a plain long; it is not a constructor argument of
            // IngredientEntity, and the fetcher assigns it after building the object.
            statement.bindLong(7, entity.modified)
        }
    }

    /**
     * Same abort-on-conflict insert for instruction rows. All four properties are bound without
     * null checks, so the instruction columns written here are never NULL.
     */
    private val __insertAdapterOfInstructionEntity: EntityInsertAdapter<InstructionEntity> = object : EntityInsertAdapter<InstructionEntity>() {
        override fun createQuery(): String = "INSERT OR ABORT INTO `recipe_instruction` (`recipeId`,`order`,`text`,`modified`) VALUES (?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: InstructionEntity,
        ) {
            statement.bindText(1, entity.recipeId)
            statement.bindLong(2, entity.order.toLong())
            statement.bindText(3, entity.text)
            statement.bindLong(4, entity.modified)
        }
    }

    /**
     * Category links use INSERT OR REPLACE: when a new link row conflicts with an existing row on
     * a unique constraint, SQLite deletes the existing row and writes the new one, so inserting
     * the same link again refreshes its modified value instead of failing as the ingredient and
     * instruction inserts would.
     */
    private val __insertAdapterOfRecipeHasCategoryEntity: EntityInsertAdapter<RecipeHasCategoryEntity> = object : EntityInsertAdapter<RecipeHasCategoryEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `recipe_has_category` (`recipeId`,`categoryId`,`modified`) VALUES (?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: RecipeHasCategoryEntity,
        ) {
            // Both ids are bound as text; positions 1 to 3 match recipeId, categoryId and modified
            // in the column list above.
            statement.bindText(1, entity.recipeId)
            statement.bindText(2, entity.categoryId)
            statement.bindLong(3, entity.modified)
        }
    }

    /**
     * Pairs a plain INSERT with an UPDATE keyed on categoryId. Room's upsert adapter tries the
     * insert first and runs the update for an entity whose insert fails on a uniqueness conflict,
     * so an existing category row is overwritten column by column rather than deleted and
     * reinserted as the OR REPLACE link insert does.
     */
    private val __upsertAdapterOfRecipeCategoryEntity = EntityUpsertAdapter<RecipeCategoryEntity>(
        object : EntityInsertAdapter<RecipeCategoryEntity>() {
            override fun createQuery(): String = "INSERT INTO `recipe_category` (`categoryId`,`name`,`imageUrl`,`imagePhotographer`,`modified`) VALUES (?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecipeCategoryEntity,
            ) {
                // The property id is written to the categoryId column; readers map categoryId back
                // to the first constructor argument of RecipeCategoryEntity.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                // imageUrl and imagePhotographer are optional: a null value binds NULL at
                // positions 3 and 4, and the category fetcher restores null through isNull.
                val _tmpImageUrl = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpImageUrl)
                }
                val _tmpImagePhotographer = entity.imagePhotographer
                if (_tmpImagePhotographer == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpImagePhotographer)
                }
                statement.bindLong(5, entity.modified)
            }
        },
        object : EntityDeleteOrUpdateAdapter<RecipeCategoryEntity>() {
            // The update sets every column, including categoryId itself, and needs a sixth
            // parameter for the WHERE clause. The same id is bound to both, so the key never
            // changes and only the other columns take new values.
            override fun createQuery(): String = "UPDATE `recipe_category` SET `categoryId` = ?,`name` = ?,`imageUrl` = ?,`imagePhotographer` = ?,`modified` = ? WHERE `categoryId` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecipeCategoryEntity,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpImageUrl = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpImageUrl)
                }
                val _tmpImagePhotographer = entity.imagePhotographer
                if (_tmpImagePhotographer == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpImagePhotographer)
                }
                statement.bindLong(5, entity.modified)
                // Position 6 feeds WHERE categoryId = ?. Left unbound it would be NULL, and
                // categoryId = NULL is never true in SQL, so the update would match no row and
                // silently change nothing.
                statement.bindText(6, entity.id)
            }
        },
    )

    /**
     * Recipe upsert works like the category one: 15 parameters for the insert and a 16th in the
     * update for the WHERE recipeId = ? clause, with the insert tried first and the update used on
     * a uniqueness conflict.
     */
    private val __upsertAdapterOfRecipeEntity = EntityUpsertAdapter<RecipeEntity>(
        object : EntityInsertAdapter<RecipeEntity>() {
            override fun createQuery(): String = "INSERT INTO `recipe` (`recipeId`,`name`,`teaser`,`url`,`servingAttachment`,`numberOfServings`,`preparationTime`,`portionStepWide`,`portionUnit`,`calories`,`imageUrl`,`imagePhotographer`,`publishingDate`,`filters`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecipeEntity,
            ) {
                // The property id goes to the recipeId column; both this adapter and the readers
                // below treat recipeId as the key that links recipes to ingredients, instructions,
                // categories, bookmarks and highlights.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpTeaser = entity.teaser
                if (_tmpTeaser == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpTeaser)
                }
                // The property externalUrl is written to the url column; the readers put the url
                // column back into the fourth constructor argument of RecipeEntity.
                val _tmpUrl = entity.externalUrl
                if (_tmpUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUrl)
                }
                val _tmpServingAttachment = entity.servingAttachment
                if (_tmpServingAttachment == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpServingAttachment)
                }
                // The numberOfServings property is written to the numberOfServings column, the sixth
                // in the column list. Reads map it back the same way.
                val _tmpNumServingMin = entity.numberOfServings
                if (_tmpNumServingMin == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpNumServingMin.toLong())
                }
                // Integer-valued optional fields are widened to Long for bindLong; on read they
                // are narrowed again with toInt, so a value written here always comes back
                // unchanged.
                val _tmpPreparationTime = entity.preparationTime
                if (_tmpPreparationTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpPreparationTime.toLong())
                }
                // portionStepWide is a Double and uses bindDouble, so fractional steps such as 0.5
                // keep their fraction in the column.
                val _tmpPortionStepWide = entity.portionStepWide
                if (_tmpPortionStepWide == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpPortionStepWide)
                }
                val _tmpPortionUnit = entity.portionUnit
                if (_tmpPortionUnit == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPortionUnit)
                }
                val _tmpCalories = entity.calories
                if (_tmpCalories == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpCalories.toLong())
                }
                val _tmpImageUrl = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpImageUrl)
                }
                val _tmpImagePhotographer = entity.imagePhotographer
                if (_tmpImagePhotographer == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpImagePhotographer)
                }
                // publishingDate is turned into text by TypeConverter. Whenever the conversion
                // yields null, the column gets NULL, and every reader runs
                // TypeConverter.toLocalDateTime on the same text to rebuild the value.
                val _tmp = TypeConverter.fromLocalDateTime(entity.publishingDate)
                if (_tmp == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp)
                }
                // The filters list is stored as a single text value produced by
                // TypeConverter.fromStringList; a null result binds NULL, and readers split it
                // back with TypeConverter.toStringList.
                val _tmp_1 = TypeConverter.fromStringList(entity.filters)
                if (_tmp_1 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_1)
                }
                // modified is not part of the RecipeEntity constructor; it is bound here from the
                // mutable property and assigned back after construction in each reader.
                statement.bindLong(15, entity.modified)
            }
        },
        object : EntityDeleteOrUpdateAdapter<RecipeEntity>() {
            // The update writes all fifteen columns, including recipeId, and adds a sixteenth
            // parameter for the WHERE clause; since the same id fills both, the key stays the same
            // and the other columns are replaced.
            override fun createQuery(): String = "UPDATE `recipe` SET `recipeId` = ?,`name` = ?,`teaser` = ?,`url` = ?,`servingAttachment` = ?,`numberOfServings` = ?,`preparationTime` = ?,`portionStepWide` = ?,`portionUnit` = ?,`calories` = ?,`imageUrl` = ?,`imagePhotographer` = ?,`publishingDate` = ?,`filters` = ?,`modified` = ? WHERE `recipeId` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecipeEntity,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmpTeaser = entity.teaser
                if (_tmpTeaser == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpTeaser)
                }
                val _tmpUrl = entity.externalUrl
                if (_tmpUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUrl)
                }
                val _tmpServingAttachment = entity.servingAttachment
                if (_tmpServingAttachment == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpServingAttachment)
                }
                val _tmpNumServingMin = entity.numberOfServings
                if (_tmpNumServingMin == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpNumServingMin.toLong())
                }
                val _tmpPreparationTime = entity.preparationTime
                if (_tmpPreparationTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpPreparationTime.toLong())
                }
                val _tmpPortionStepWide = entity.portionStepWide
                if (_tmpPortionStepWide == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpPortionStepWide)
                }
                val _tmpPortionUnit = entity.portionUnit
                if (_tmpPortionUnit == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpPortionUnit)
                }
                val _tmpCalories = entity.calories
                if (_tmpCalories == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpCalories.toLong())
                }
                val _tmpImageUrl = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpImageUrl)
                }
                val _tmpImagePhotographer = entity.imagePhotographer
                if (_tmpImagePhotographer == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpImagePhotographer)
                }
                val _tmp = TypeConverter.fromLocalDateTime(entity.publishingDate)
                if (_tmp == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp)
                }
                val _tmp_1 = TypeConverter.fromStringList(entity.filters)
                if (_tmp_1 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_1)
                }
                statement.bindLong(15, entity.modified)
                // Position 16 belongs to WHERE recipeId = ?. Without it the parameter would stay
                // NULL and the update would match no row.
                statement.bindText(16, entity.id)
            }
        },
    )

    /**
     * The second argument false marks the block as a write and the third true runs it inside a
     * transaction, so if one ingredient in the middle of the list fails its insert, the rows
     * already inserted by this call are rolled back with it.
     */
    override suspend fun insertIngredientEntityList(ingredients: List<IngredientEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfIngredientEntity.insert(_connection, ingredients)
    }

    /**
     * Same write-in-transaction wrapping as the ingredient insert; a conflict on any instruction
     * row rolls back the whole list.
     */
    override suspend fun insertInstructionEntityList(instructions: List<InstructionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfInstructionEntity.insert(_connection, instructions)
    }

    /**
     * Takes RecipeHasCategoryEntity link rows, not RecipeCategoryEntity rows, and passes them to
     * the replace-on-conflict adapter, so a duplicate link does not fail the call.
     */
    override suspend fun insertRecipeCategoryEntityList(categories: List<RecipeHasCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRecipeHasCategoryEntity.insert(_connection, categories)
    }

    /**
     * Runs the superclass body inside one transaction, so whatever sequence of inserts, upserts
     * and deletes it issues on this DAO is committed together or, if any step throws, rolled back
     * together. The four methods below use the same wrapping around their superclass bodies.
     */
    override suspend fun upsertRecipes(
        recipes: List<RecipeEntity>,
        ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>,
        categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>,
    ): Unit = performInTransactionSuspending(__db) {
        super@RecipeDao_Impl.upsertRecipes(
            recipes,
            ingredients,
            instructions,
            categories,
            recipeCategories,
        )
    }

    /**
     * Single-recipe variant with the same transaction wrapping; the superclass body receives the
     * arguments unchanged.
     */
    override suspend fun upsertRecipe(
        recipe: RecipeEntity,
        ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>,
        categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>,
    ): Unit = performInTransactionSuspending(__db) {
        super@RecipeDao_Impl.upsertRecipe(
            recipe,
            ingredients,
            instructions,
            categories,
            recipeCategories,
        )
    }

    /**
     * categoryId and the entity lists are passed through unchanged; the transaction covers every
     * statement issued by the superclass body, so readers never see a half-updated category.
     */
    override suspend fun updateCategory(
        categoryId: String,
        recipes: List<RecipeEntity>,
        ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>,
        categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>,
    ): Unit = performInTransactionSuspending(__db) {
        super@RecipeDao_Impl.updateCategory(
            categoryId,
            recipes,
            ingredients,
            instructions,
            categories,
            recipeCategories,
        )
    }

    /**
     * Same transactional wrapping; a failure anywhere in the superclass body leaves the tables as
     * they were before the call.
     */
    override suspend fun updateAll(
        recipes: List<RecipeEntity>,
        ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>,
        categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>,
    ): Unit = performInTransactionSuspending(__db) {
        super@RecipeDao_Impl.updateAll(
            recipes,
            ingredients,
            instructions,
            categories,
            recipeCategories,
        )
    }

    /**
     * Same transactional wrapping around the superclass body with the same five lists as
     * upsertRecipes.
     */
    override suspend fun upsert(
        recipes: List<RecipeEntity>,
        ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>,
        categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>,
    ): Unit = performInTransactionSuspending(__db) {
        super@RecipeDao_Impl.upsert(
            recipes,
            ingredients,
            instructions,
            categories,
            recipeCategories,
        )
    }

    /**
     * Upserts each category in turn inside one transaction: an insert first, an update on
     * conflict. If one entity fails with something other than a uniqueness conflict, the earlier
     * ones are rolled back too.
     */
    override suspend fun upsertCategoryList(categories: List<RecipeCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfRecipeCategoryEntity.upsert(_connection, categories)
    }

    /**
     * Batch recipe upsert in one transaction; each recipe is inserted or, on a key conflict,
     * updated in place.
     */
    override suspend fun upsertRecipeList(recipes: List<RecipeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfRecipeEntity.upsert(_connection, recipes)
    }

    /**
     * Single-recipe overload of upsertRecipe; it shares the adapter with upsertRecipeList and does
     * not touch ingredients, instructions or categories.
     */
    override suspend fun upsertRecipe(entity: RecipeEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfRecipeEntity.upsert(_connection, entity)
    }

    /**
     * Reads every recipe with its ingredients, instructions, categories and optional highlight. It
     * runs read-only inside a transaction, so both passes over the statement and the four fetcher
     * queries see the same data even if another connection writes meanwhile.
     */
    override suspend fun getAll(): List<RecipeDetailsResult> = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "SELECT * FROM recipe"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfServingAttachment: Int = getColumnIndexOrThrow(_stmt, "servingAttachment")
            val _columnIndexOfNumServingMin: Int = getColumnIndexOrThrow(_stmt, "numberOfServings")
            val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
            val _columnIndexOfPortionStepWide: Int = getColumnIndexOrThrow(_stmt, "portionStepWide")
            val _columnIndexOfPortionUnit: Int = getColumnIndexOrThrow(_stmt, "portionUnit")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
            val _columnIndexOfPublishingDate: Int = getColumnIndexOrThrow(_stmt, "publishingDate")
            val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "filters")
            val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
            // One map per relation, keyed by recipe id. List maps start with an empty list per
            // recipe and the highlight map with null, so a recipe without related rows still gets
            // an empty list or null instead of a missing entry.
            val _collectionIngredients: ArrayMap<String, MutableList<IngredientEntity>> = ArrayMap()
            val _collectionInstructions: ArrayMap<String, MutableList<InstructionEntity>> = ArrayMap()
            val _collectionCategory: ArrayMap<String, MutableList<RecipeCategoryEntity>> = ArrayMap()
            val _collectionIsHighlight: ArrayMap<String, RecipeIsHighlightEntity?> = ArrayMap()
            // The first pass only collects keys. getOrPut and put keep one entry per id, so a
            // recipe id that appears on several rows gets a single shared list.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionIngredients.getOrPut(_tmpKey) { mutableListOf() }
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionInstructions.getOrPut(_tmpKey_1) { mutableListOf() }
                val _tmpKey_2: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionCategory.getOrPut(_tmpKey_2) { mutableListOf() }
                val _tmpKey_3: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionIsHighlight.put(_tmpKey_3, null)
            }
            // Rewinds the statement to its first row; the bound parameters stay in place, so the
            // second pass returns the same rows in the same order.
            _stmt.reset()
            // Each fetcher runs an IN query per batch of ids and fills the maps in place. All four
            // must complete before the second pass reads the maps.
            __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection, _collectionIngredients)
            __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection, _collectionInstructions)
            __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _collectionCategory)
            __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection, _collectionIsHighlight)
            val _result: MutableList<RecipeDetailsResult> = mutableListOf()
            // Second pass: one RecipeDetailsResult per recipe row, each combining the row's
            // columns with the relations collected above.
            while (_stmt.step()) {
                val _item: RecipeDetailsResult
                val _tmpRecipe: RecipeEntity
                val _tmpRecipeId: String
                // recipeId and name are read without isNull checks; a NULL in either would not fit
                // the non-null String the constructor takes.
                _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTeaser: String?
                if (_stmt.isNull(_columnIndexOfTeaser)) {
                    _tmpTeaser = null
                } else {
                    _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
                }
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpServingAttachment: String?
                if (_stmt.isNull(_columnIndexOfServingAttachment)) {
                    _tmpServingAttachment = null
                } else {
                    _tmpServingAttachment = _stmt.getText(_columnIndexOfServingAttachment)
                }
                val _tmpNumServingMin: Int?
                if (_stmt.isNull(_columnIndexOfNumServingMin)) {
                    _tmpNumServingMin = null
                } else {
                    // Stored integers come back as Long and are narrowed with toInt, which keeps
                    // the low 32 bits: a stored 5 reads as 5, while a stored 4294967297 would read
                    // as 1.
                    _tmpNumServingMin = _stmt.getLong(_columnIndexOfNumServingMin).toInt()
                }
                val _tmpPreparationTime: Int?
                if (_stmt.isNull(_columnIndexOfPreparationTime)) {
                    _tmpPreparationTime = null
                } else {
                    _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
                }
                val _tmpPortionStepWide: Double?
                if (_stmt.isNull(_columnIndexOfPortionStepWide)) {
                    _tmpPortionStepWide = null
                } else {
                    _tmpPortionStepWide = _stmt.getDouble(_columnIndexOfPortionStepWide)
                }
                val _tmpPortionUnit: String?
                if (_stmt.isNull(_columnIndexOfPortionUnit)) {
                    _tmpPortionUnit = null
                } else {
                    _tmpPortionUnit = _stmt.getText(_columnIndexOfPortionUnit)
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                val _tmpImageUrl: String?
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                }
                val _tmpImagePhotographer: String?
                if (_stmt.isNull(_columnIndexOfImagePhotographer)) {
                    _tmpImagePhotographer = null
                } else {
                    _tmpImagePhotographer = _stmt.getText(_columnIndexOfImagePhotographer)
                }
                val _tmpPublishingDate: LocalDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPublishingDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPublishingDate)
                }
                // toLocalDateTime receives null for a NULL column, and its result goes into the
                // entity as is, so a recipe without a publishing date keeps null.
                _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp)
                val _tmpFilters: List<String>?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfFilters)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFilters)
                }
                // filters goes through the inverse of fromStringList; a NULL column is passed as
                // null and the converter decides the resulting list.
                _tmpFilters = TypeConverter.toStringList(_tmp_1)
                // Arguments follow RecipeEntity's constructor order; modified is not among them
                // and is set on the next line from its own column.
                _tmpRecipe = RecipeEntity(_tmpRecipeId,_tmpName,_tmpTeaser,_tmpUrl,_tmpServingAttachment,_tmpNumServingMin,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
                _tmpRecipe.modified = _stmt.getLong(_columnIndexOfModified)
                val _tmpIngredientsCollection: MutableList<IngredientEntity>
                val _tmpKey_4: String
                _tmpKey_4 = _stmt.getText(_columnIndexOfRecipeId)
                // getValue cannot miss here: the first pass added an entry for every recipe id the
                // statement returns, and the second pass sees the same rows.
                _tmpIngredientsCollection = _collectionIngredients.getValue(_tmpKey_4)
                val _tmpInstructionsCollection: MutableList<InstructionEntity>
                val _tmpKey_5: String
                _tmpKey_5 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpInstructionsCollection = _collectionInstructions.getValue(_tmpKey_5)
                val _tmpCategoryCollection: MutableList<RecipeCategoryEntity>
                val _tmpKey_6: String
                _tmpKey_6 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpCategoryCollection = _collectionCategory.getValue(_tmpKey_6)
                val _tmpIsHighlightCollection: RecipeIsHighlightEntity?
                val _tmpKey_7: String
                _tmpKey_7 = _stmt.getText(_columnIndexOfRecipeId)
                // Plain get instead of getValue: the highlight map holds null for recipes without
                // a highlight row, and that null is passed on to the result.
                _tmpIsHighlightCollection = _collectionIsHighlight.get(_tmpKey_7)
                _item = RecipeDetailsResult(_tmpRecipe,_tmpIngredientsCollection,_tmpInstructionsCollection,_tmpCategoryCollection,_tmpIsHighlightCollection)
                _result.add(_item)
            }
            _result
        }
    }

    /**
     * Lighter read for overview lists: the same two-pass pattern, but only bookmarks and
     * categories are fetched; ingredients, instructions and highlights are not queried at all.
     */
    override suspend fun getAllRecipePreviewResults(): List<RecipePreviewResult> = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "SELECT * FROM recipe"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfServingAttachment: Int = getColumnIndexOrThrow(_stmt, "servingAttachment")
            val _columnIndexOfNumServingMin: Int = getColumnIndexOrThrow(_stmt, "numberOfServings")
            val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
            val _columnIndexOfPortionStepWide: Int = getColumnIndexOrThrow(_stmt, "portionStepWide")
            val _columnIndexOfPortionUnit: Int = getColumnIndexOrThrow(_stmt, "portionUnit")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
            val _columnIndexOfPublishingDate: Int = getColumnIndexOrThrow(_stmt, "publishingDate")
            val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "filters")
            val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
            // The bookmark map starts with null per recipe. The bookmark fetcher replaces the null
            // only where a bookmark row exists, so null in a RecipePreviewResult means the recipe
            // has no bookmark row.
            val _collectionBookmarked: ArrayMap<String, RecipeBookmarkEntity?> = ArrayMap()
            val _collectionCategory: ArrayMap<String, MutableList<RecipeCategoryEntity>> = ArrayMap()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionBookmarked.put(_tmpKey, null)
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionCategory.getOrPut(_tmpKey_1) { mutableListOf() }
            }
            // Rewinds for the second pass after the keys are known; the fetchers below must run
            // before any result is built.
            _stmt.reset()
            // Bookmarks and categories are fetched with one IN query per batch of up to 999 recipe
            // ids each, not one query per recipe.
            __fetchRelationshiprecipeBookmarkAsdeTortanixRecipeDataDbEntityRecipeBookmarkEntity(_connection, _collectionBookmarked)
            __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _collectionCategory)
            val _result: MutableList<RecipePreviewResult> = mutableListOf()
            // Builds one RecipePreviewResult per recipe row with the same column decoding as
            // getAll.
            while (_stmt.step()) {
                val _item: RecipePreviewResult
                val _tmpRecipe: RecipeEntity
                val _tmpRecipeId: String
                _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTeaser: String?
                if (_stmt.isNull(_columnIndexOfTeaser)) {
                    _tmpTeaser = null
                } else {
                    _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
                }
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpServingAttachment: String?
                if (_stmt.isNull(_columnIndexOfServingAttachment)) {
                    _tmpServingAttachment = null
                } else {
                    _tmpServingAttachment = _stmt.getText(_columnIndexOfServingAttachment)
                }
                val _tmpNumServingMin: Int?
                if (_stmt.isNull(_columnIndexOfNumServingMin)) {
                    _tmpNumServingMin = null
                } else {
                    _tmpNumServingMin = _stmt.getLong(_columnIndexOfNumServingMin).toInt()
                }
                val _tmpPreparationTime: Int?
                if (_stmt.isNull(_columnIndexOfPreparationTime)) {
                    _tmpPreparationTime = null
                } else {
                    _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
                }
                val _tmpPortionStepWide: Double?
                if (_stmt.isNull(_columnIndexOfPortionStepWide)) {
                    _tmpPortionStepWide = null
                } else {
                    _tmpPortionStepWide = _stmt.getDouble(_columnIndexOfPortionStepWide)
                }
                val _tmpPortionUnit: String?
                if (_stmt.isNull(_columnIndexOfPortionUnit)) {
                    _tmpPortionUnit = null
                } else {
                    _tmpPortionUnit = _stmt.getText(_columnIndexOfPortionUnit)
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                val _tmpImageUrl: String?
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                }
                val _tmpImagePhotographer: String?
                if (_stmt.isNull(_columnIndexOfImagePhotographer)) {
                    _tmpImagePhotographer = null
                } else {
                    _tmpImagePhotographer = _stmt.getText(_columnIndexOfImagePhotographer)
                }
                val _tmpPublishingDate: LocalDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPublishingDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPublishingDate)
                }
                _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp)
                val _tmpFilters: List<String>?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfFilters)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFilters)
                }
                _tmpFilters = TypeConverter.toStringList(_tmp_1)
                // Same constructor order as in getAll; the modified column is assigned separately
                // on the next line.
                _tmpRecipe = RecipeEntity(_tmpRecipeId,_tmpName,_tmpTeaser,_tmpUrl,_tmpServingAttachment,_tmpNumServingMin,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
                _tmpRecipe.modified = _stmt.getLong(_columnIndexOfModified)
                val _tmpBookmarked: RecipeBookmarkEntity?
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(_columnIndexOfRecipeId)
                // get returns the RecipeBookmarkEntity the fetcher stored, or the null placed in
                // the first pass when no bookmark row matched.
                _tmpBookmarked = _collectionBookmarked.get(_tmpKey_2)
                val _tmpCategoryCollection: MutableList<RecipeCategoryEntity>
                val _tmpKey_3: String
                _tmpKey_3 = _stmt.getText(_columnIndexOfRecipeId)
                // getValue is safe for the same reason as in getAll: every recipe id seen in this
                // pass was put into the map in the first pass.
                _tmpCategoryCollection = _collectionCategory.getValue(_tmpKey_3)
                _item = RecipePreviewResult(_tmpRecipe,_tmpBookmarked,_tmpCategoryCollection)
                _result.add(_item)
            }
            _result
        }
    }

    /**
     * The inner join keeps only recipes that have a link row for the given category, and the
     * parameter is compared on the link table. A recipe without such a link is not returned even
     * if other categories list it.
     */
    override suspend fun getDetailsByCategoryId(categoryId: String): List<RecipeDetailsResult> = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "\n            SELECT * FROM recipe\n            INNER JOIN recipe_has_category rel\n            ON recipe.recipeId = rel.recipeId\n            WHERE ? = rel.categoryId\n        "
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // categoryId is the only parameter, bound at position 1 for the single ? in the WHERE
            // clause; it must be bound before the first step.
            _stmt.bindText(_argIndex, categoryId)
            val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfServingAttachment: Int = getColumnIndexOrThrow(_stmt, "servingAttachment")
            val _columnIndexOfNumServingMin: Int = getColumnIndexOrThrow(_stmt, "numberOfServings")
            val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
            val _columnIndexOfPortionStepWide: Int = getColumnIndexOrThrow(_stmt, "portionStepWide")
            val _columnIndexOfPortionUnit: Int = getColumnIndexOrThrow(_stmt, "portionUnit")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
            val _columnIndexOfPublishingDate: Int = getColumnIndexOrThrow(_stmt, "publishingDate")
            val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "filters")
            val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
            val _collectionIngredients: ArrayMap<String, MutableList<IngredientEntity>> = ArrayMap()
            val _collectionInstructions: ArrayMap<String, MutableList<InstructionEntity>> = ArrayMap()
            val _collectionCategory: ArrayMap<String, MutableList<RecipeCategoryEntity>> = ArrayMap()
            val _collectionIsHighlight: ArrayMap<String, RecipeIsHighlightEntity?> = ArrayMap()
            // Same two-pass read as getAll, but the first pass only sees recipes of this category,
            // so the fetchers query relations for just those ids.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionIngredients.getOrPut(_tmpKey) { mutableListOf() }
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionInstructions.getOrPut(_tmpKey_1) { mutableListOf() }
                val _tmpKey_2: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionCategory.getOrPut(_tmpKey_2) { mutableListOf() }
                val _tmpKey_3: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionIsHighlight.put(_tmpKey_3, null)
            }
            // Rewinding keeps the category binding, so the second pass returns the same filtered
            // rows.
            _stmt.reset()
            __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection, _collectionIngredients)
            __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection, _collectionInstructions)
            __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _collectionCategory)
            __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection, _collectionIsHighlight)
            val _result: MutableList<RecipeDetailsResult> = mutableListOf()
            // Each joined row becomes one RecipeDetailsResult, built with the same decoding as
            // getAll.
            while (_stmt.step()) {
                val _item: RecipeDetailsResult
                val _tmpRecipe: RecipeEntity
                val _tmpRecipeId: String
                _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTeaser: String?
                if (_stmt.isNull(_columnIndexOfTeaser)) {
                    _tmpTeaser = null
                } else {
                    _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
                }
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpServingAttachment: String?
                if (_stmt.isNull(_columnIndexOfServingAttachment)) {
                    _tmpServingAttachment = null
                } else {
                    _tmpServingAttachment = _stmt.getText(_columnIndexOfServingAttachment)
                }
                val _tmpNumServingMin: Int?
                if (_stmt.isNull(_columnIndexOfNumServingMin)) {
                    _tmpNumServingMin = null
                } else {
                    _tmpNumServingMin = _stmt.getLong(_columnIndexOfNumServingMin).toInt()
                }
                val _tmpPreparationTime: Int?
                if (_stmt.isNull(_columnIndexOfPreparationTime)) {
                    _tmpPreparationTime = null
                } else {
                    _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
                }
                val _tmpPortionStepWide: Double?
                if (_stmt.isNull(_columnIndexOfPortionStepWide)) {
                    _tmpPortionStepWide = null
                } else {
                    _tmpPortionStepWide = _stmt.getDouble(_columnIndexOfPortionStepWide)
                }
                val _tmpPortionUnit: String?
                if (_stmt.isNull(_columnIndexOfPortionUnit)) {
                    _tmpPortionUnit = null
                } else {
                    _tmpPortionUnit = _stmt.getText(_columnIndexOfPortionUnit)
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                val _tmpImageUrl: String?
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                }
                val _tmpImagePhotographer: String?
                if (_stmt.isNull(_columnIndexOfImagePhotographer)) {
                    _tmpImagePhotographer = null
                } else {
                    _tmpImagePhotographer = _stmt.getText(_columnIndexOfImagePhotographer)
                }
                val _tmpPublishingDate: LocalDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPublishingDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPublishingDate)
                }
                _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp)
                val _tmpFilters: List<String>?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfFilters)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFilters)
                }
                _tmpFilters = TypeConverter.toStringList(_tmp_1)
                _tmpRecipe = RecipeEntity(_tmpRecipeId,_tmpName,_tmpTeaser,_tmpUrl,_tmpServingAttachment,_tmpNumServingMin,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
                _tmpRecipe.modified = _stmt.getLong(_columnIndexOfModified)
                val _tmpIngredientsCollection: MutableList<IngredientEntity>
                val _tmpKey_4: String
                _tmpKey_4 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpIngredientsCollection = _collectionIngredients.getValue(_tmpKey_4)
                val _tmpInstructionsCollection: MutableList<InstructionEntity>
                val _tmpKey_5: String
                _tmpKey_5 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpInstructionsCollection = _collectionInstructions.getValue(_tmpKey_5)
                val _tmpCategoryCollection: MutableList<RecipeCategoryEntity>
                val _tmpKey_6: String
                _tmpKey_6 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpCategoryCollection = _collectionCategory.getValue(_tmpKey_6)
                val _tmpIsHighlightCollection: RecipeIsHighlightEntity?
                val _tmpKey_7: String
                _tmpKey_7 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpIsHighlightCollection = _collectionIsHighlight.get(_tmpKey_7)
                _item = RecipeDetailsResult(_tmpRecipe,_tmpIngredientsCollection,_tmpInstructionsCollection,_tmpCategoryCollection,_tmpIsHighlightCollection)
                _result.add(_item)
            }
            _result
        }
    }

    /**
     * Preview variant of the category query: the alias r names the recipe table, and the join
     * again limits rows to recipes linked to categoryId.
     */
    override suspend fun getPreviewsByCategoryId(categoryId: String): List<RecipePreviewResult> = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "\n            SELECT *\n            FROM recipe r\n            INNER JOIN recipe_has_category rel\n            ON r.recipeId = rel.recipeId\n            WHERE ? = rel.categoryId\n        "
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // Bound once at position 1 before stepping; reset later keeps this binding for the
            // second pass.
            _stmt.bindText(_argIndex, categoryId)
            val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfServingAttachment: Int = getColumnIndexOrThrow(_stmt, "servingAttachment")
            val _columnIndexOfNumServingMin: Int = getColumnIndexOrThrow(_stmt, "numberOfServings")
            val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
            val _columnIndexOfPortionStepWide: Int = getColumnIndexOrThrow(_stmt, "portionStepWide")
            val _columnIndexOfPortionUnit: Int = getColumnIndexOrThrow(_stmt, "portionUnit")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
            val _columnIndexOfPublishingDate: Int = getColumnIndexOrThrow(_stmt, "publishingDate")
            val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "filters")
            val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
            val _collectionBookmarked: ArrayMap<String, RecipeBookmarkEntity?> = ArrayMap()
            val _collectionCategory: ArrayMap<String, MutableList<RecipeCategoryEntity>> = ArrayMap()
            // Collects ids of the category's recipes only; their bookmarks and categories are then
            // fetched in batched queries.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionBookmarked.put(_tmpKey, null)
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionCategory.getOrPut(_tmpKey_1) { mutableListOf() }
            }
            _stmt.reset()
            __fetchRelationshiprecipeBookmarkAsdeTortanixRecipeDataDbEntityRecipeBookmarkEntity(_connection, _collectionBookmarked)
            __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _collectionCategory)
            val _result: MutableList<RecipePreviewResult> = mutableListOf()
            // Builds preview results with the same decoding as getAllRecipePreviewResults.
            while (_stmt.step()) {
                val _item: RecipePreviewResult
                val _tmpRecipe: RecipeEntity
                val _tmpRecipeId: String
                _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTeaser: String?
                if (_stmt.isNull(_columnIndexOfTeaser)) {
                    _tmpTeaser = null
                } else {
                    _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
                }
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpServingAttachment: String?
                if (_stmt.isNull(_columnIndexOfServingAttachment)) {
                    _tmpServingAttachment = null
                } else {
                    _tmpServingAttachment = _stmt.getText(_columnIndexOfServingAttachment)
                }
                val _tmpNumServingMin: Int?
                if (_stmt.isNull(_columnIndexOfNumServingMin)) {
                    _tmpNumServingMin = null
                } else {
                    _tmpNumServingMin = _stmt.getLong(_columnIndexOfNumServingMin).toInt()
                }
                val _tmpPreparationTime: Int?
                if (_stmt.isNull(_columnIndexOfPreparationTime)) {
                    _tmpPreparationTime = null
                } else {
                    _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
                }
                val _tmpPortionStepWide: Double?
                if (_stmt.isNull(_columnIndexOfPortionStepWide)) {
                    _tmpPortionStepWide = null
                } else {
                    _tmpPortionStepWide = _stmt.getDouble(_columnIndexOfPortionStepWide)
                }
                val _tmpPortionUnit: String?
                if (_stmt.isNull(_columnIndexOfPortionUnit)) {
                    _tmpPortionUnit = null
                } else {
                    _tmpPortionUnit = _stmt.getText(_columnIndexOfPortionUnit)
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                val _tmpImageUrl: String?
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                }
                val _tmpImagePhotographer: String?
                if (_stmt.isNull(_columnIndexOfImagePhotographer)) {
                    _tmpImagePhotographer = null
                } else {
                    _tmpImagePhotographer = _stmt.getText(_columnIndexOfImagePhotographer)
                }
                val _tmpPublishingDate: LocalDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPublishingDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPublishingDate)
                }
                _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp)
                val _tmpFilters: List<String>?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfFilters)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFilters)
                }
                _tmpFilters = TypeConverter.toStringList(_tmp_1)
                _tmpRecipe = RecipeEntity(_tmpRecipeId,_tmpName,_tmpTeaser,_tmpUrl,_tmpServingAttachment,_tmpNumServingMin,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
                _tmpRecipe.modified = _stmt.getLong(_columnIndexOfModified)
                val _tmpBookmarked: RecipeBookmarkEntity?
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpBookmarked = _collectionBookmarked.get(_tmpKey_2)
                val _tmpCategoryCollection: MutableList<RecipeCategoryEntity>
                val _tmpKey_3: String
                _tmpKey_3 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpCategoryCollection = _collectionCategory.getValue(_tmpKey_3)
                _item = RecipePreviewResult(_tmpRecipe,_tmpBookmarked,_tmpCategoryCollection)
                _result.add(_item)
            }
            _result
        }
    }

    /**
     * Matches with LIKE rather than =, so % and _ in id act as wildcards and, with SQLite's
     * default LIKE, ASCII letters match regardless of case. No matching row gives null.
     */
    override suspend fun getById(id: String): RecipeDetailsResult? = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "SELECT * FROM recipe WHERE recipeId LIKE ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfServingAttachment: Int = getColumnIndexOrThrow(_stmt, "servingAttachment")
            val _columnIndexOfNumServingMin: Int = getColumnIndexOrThrow(_stmt, "numberOfServings")
            val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
            val _columnIndexOfPortionStepWide: Int = getColumnIndexOrThrow(_stmt, "portionStepWide")
            val _columnIndexOfPortionUnit: Int = getColumnIndexOrThrow(_stmt, "portionUnit")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
            val _columnIndexOfPublishingDate: Int = getColumnIndexOrThrow(_stmt, "publishingDate")
            val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "filters")
            val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
            val _collectionIngredients: ArrayMap<String, MutableList<IngredientEntity>> = ArrayMap()
            val _collectionInstructions: ArrayMap<String, MutableList<InstructionEntity>> = ArrayMap()
            val _collectionCategory: ArrayMap<String, MutableList<RecipeCategoryEntity>> = ArrayMap()
            val _collectionIsHighlight: ArrayMap<String, RecipeIsHighlightEntity?> = ArrayMap()
            // Relations are collected for every row LIKE matches, even though only the first row
            // is turned into a result below.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionIngredients.getOrPut(_tmpKey) { mutableListOf() }
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionInstructions.getOrPut(_tmpKey_1) { mutableListOf() }
                val _tmpKey_2: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionCategory.getOrPut(_tmpKey_2) { mutableListOf() }
                val _tmpKey_3: String = _stmt.getText(_columnIndexOfRecipeId)
                _collectionIsHighlight.put(_tmpKey_3, null)
            }
            _stmt.reset()
            __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection, _collectionIngredients)
            __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection, _collectionInstructions)
            __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _collectionCategory)
            __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection, _collectionIsHighlight)
            val _result: RecipeDetailsResult?
            if (_stmt.step()) {
                val _tmpRecipe: RecipeEntity
                val _tmpRecipeId: String
                _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTeaser: String?
                if (_stmt.isNull(_columnIndexOfTeaser)) {
                    _tmpTeaser = null
                } else {
                    _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
                }
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpServingAttachment: String?
                if (_stmt.isNull(_columnIndexOfServingAttachment)) {
                    _tmpServingAttachment = null
                } else {
                    _tmpServingAttachment = _stmt.getText(_columnIndexOfServingAttachment)
                }
                val _tmpNumServingMin: Int?
                if (_stmt.isNull(_columnIndexOfNumServingMin)) {
                    _tmpNumServingMin = null
                } else {
                    _tmpNumServingMin = _stmt.getLong(_columnIndexOfNumServingMin).toInt()
                }
                val _tmpPreparationTime: Int?
                if (_stmt.isNull(_columnIndexOfPreparationTime)) {
                    _tmpPreparationTime = null
                } else {
                    _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
                }
                val _tmpPortionStepWide: Double?
                if (_stmt.isNull(_columnIndexOfPortionStepWide)) {
                    _tmpPortionStepWide = null
                } else {
                    _tmpPortionStepWide = _stmt.getDouble(_columnIndexOfPortionStepWide)
                }
                val _tmpPortionUnit: String?
                if (_stmt.isNull(_columnIndexOfPortionUnit)) {
                    _tmpPortionUnit = null
                } else {
                    _tmpPortionUnit = _stmt.getText(_columnIndexOfPortionUnit)
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                val _tmpImageUrl: String?
                if (_stmt.isNull(_columnIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                }
                val _tmpImagePhotographer: String?
                if (_stmt.isNull(_columnIndexOfImagePhotographer)) {
                    _tmpImagePhotographer = null
                } else {
                    _tmpImagePhotographer = _stmt.getText(_columnIndexOfImagePhotographer)
                }
                val _tmpPublishingDate: LocalDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPublishingDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPublishingDate)
                }
                _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp)
                val _tmpFilters: List<String>?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfFilters)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFilters)
                }
                _tmpFilters = TypeConverter.toStringList(_tmp_1)
                _tmpRecipe = RecipeEntity(_tmpRecipeId,_tmpName,_tmpTeaser,_tmpUrl,_tmpServingAttachment,_tmpNumServingMin,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
                _tmpRecipe.modified = _stmt.getLong(_columnIndexOfModified)
                val _tmpIngredientsCollection: MutableList<IngredientEntity>
                val _tmpKey_4: String
                _tmpKey_4 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpIngredientsCollection = _collectionIngredients.getValue(_tmpKey_4)
                val _tmpInstructionsCollection: MutableList<InstructionEntity>
                val _tmpKey_5: String
                _tmpKey_5 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpInstructionsCollection = _collectionInstructions.getValue(_tmpKey_5)
                val _tmpCategoryCollection: MutableList<RecipeCategoryEntity>
                val _tmpKey_6: String
                _tmpKey_6 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpCategoryCollection = _collectionCategory.getValue(_tmpKey_6)
                val _tmpIsHighlightCollection: RecipeIsHighlightEntity?
                val _tmpKey_7: String
                _tmpKey_7 = _stmt.getText(_columnIndexOfRecipeId)
                _tmpIsHighlightCollection = _collectionIsHighlight.get(_tmpKey_7)
                // The result uses the relations fetched for this recipe id; getValue cannot miss
                // because the first pass saw this row.
                _result = RecipeDetailsResult(_tmpRecipe,_tmpIngredientsCollection,_tmpInstructionsCollection,_tmpCategoryCollection,_tmpIsHighlightCollection)
            } else {
                // No matching row: the maps stay empty, the fetchers return at once on their empty
                // key sets, and the method returns null.
                _result = null
            }
            _result
        }
    }

    /**
     * Read-only and, with the third argument false, without a transaction, since one aggregate
     * statement needs none. Returns the smallest modified value of all recipes, that is the oldest
     * one.
     */
    override suspend fun lastModified(): Long? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT MIN(modified) FROM recipe"
        _connection.prepare(_sql).use { _stmt ->
            val _result: Long?
            if (_stmt.step()) {
                val _tmp: Long?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            _result
        }
    }

    /**
     * Removes every row of the recipe table in one statement; step runs it once and its Boolean
     * result is ignored.
     */
    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM recipe"
        _connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * Keeps only recipes whose id is in recipeIds. The placeholder count equals the list size and
     * ids are bound in list order from position 1: with ids [a, b] the SQL ends in NOT recipeId IN
     * (?,?). With an empty list SQLite treats IN () as false, so every recipe is deleted.
     */
    override suspend fun deleteAllExceptWithIds(recipeIds: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM recipe WHERE NOT recipeId IN (")
        val _inputSize: Int = recipeIds.size
        // Unlike the relation fetchers, this list is not split into batches, so all ids must fit
        // within SQLite's limit on bound parameters for the statement to prepare.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // Positions start at 1 because SQLite parameters are 1-based; each id advances the
            // index by one.
            for (_item: String in recipeIds) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        }
    }

    /**
     * Deletes exactly the listed recipes. An id that matches no row is ignored, and duplicates in
     * the list add placeholders but delete nothing twice.
     */
    override suspend fun deleteWithIds(recipeIds: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM recipe WHERE recipeId IN (")
        // The placeholder count is taken from the list directly; with ids [a, b, c] the IN list
        // becomes (?,?,?).
        appendPlaceholders(_stringBuilder, recipeIds.size)
        _stringBuilder.append(")")
        _connection.prepare(_stringBuilder.toString()).use { _stmt ->
            var _argIndex: Int = 1
            for (_item: String in recipeIds) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        }
    }

    /**
     * Removes the given category's links to every recipe not in recipeIds, leaving links of other
     * categories alone. Example: category c with ids [r1] deletes the link (r2, c) but keeps (r1,
     * c) and (r2, d).
     */
    override suspend fun deleteRecipeCategoryEntityExceptWithId(category: String, recipeIds: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        // The leading newline, indentation and trailing spaces only affect the SQL text's layout,
        // not what the statement does.
        _stringBuilder.append("\n")
        _stringBuilder.append("            DELETE FROM recipe_has_category\n")
        _stringBuilder.append("            WHERE categoryId = ? AND recipeId NOT IN (")
        val _inputSize: Int = recipeIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // Position 1 belongs to categoryId = ?, which comes before the IN list in the text, so
            // the recipe ids start at position 2.
            _stmt.bindText(_argIndex, category)
            _argIndex = 2
            for (_item: String in recipeIds) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        }
    }

    /**
     * Deletes recipes that have no category link, no bookmark and no highlight, so a bookmarked recipe survives
     * after its category links are removed. Run it after the link table has been updated,
     * otherwise recipes that are about to be linked again are removed.
     */
    override suspend fun cleanup(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "\n            DELETE FROM recipe\n            WHERE NOT EXISTS\n                (SELECT recipeId FROM recipe_has_category rel\n                    WHERE rel.recipeId = recipe.recipeId)\n            AND NOT EXISTS\n                (SELECT recipeId FROM recipe_bookmark\n                    WHERE recipe_bookmark.recipeId = recipe.recipeId)\n            AND NOT EXISTS\n                (SELECT recipeId FROM recipe_is_highlight\n                    WHERE recipe_is_highlight.recipeId = recipe.recipeId)\n        "
        // The three NOT EXISTS subqueries are correlated with the outer row through
        // recipe.recipeId, so each recipe is checked against all three tables. Example: a recipe
        // with only a highlight row is kept, one with none of the three rows is deleted.
        _connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * Fills each recipe's ingredient list in place from one IN query over the map's keys. Keys are
     * recipe ids, and rows are only added to lists that already exist in the map.
     */
    private fun __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<IngredientEntity>>) {
        val _keySet: Set<String> = _map.keys
        // An empty key set returns before any SQL is built, so the callers' maps stay unchanged
        // and no IN () query runs.
        if (_keySet.isEmpty()) {
            return
        }
        // More than 999 keys are split by recursiveFetchArrayMap into sub-maps of at most 999
        // keys, each passed back into this method; 2500 keys give batches of 999, 999 and 502.
        // With true the sub-maps share the list objects, so additions reach the original map.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Column order in this SELECT fixes the numeric column positions assigned after the key
        // lookup below.
        _stringBuilder.append("SELECT `recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified` FROM `recipe_ingredient` WHERE `recipeId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The statement is prepared outside try, but the finally below closes it on every exit
        // from the try, including the early return when the key column is missing.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent; the method
            // then returns and every ingredient list stays empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Fixed positions that match the SELECT list order: reordering the columns in the
            // query requires changing these numbers too.
            val _columnIndexOfRecipeId: Int = 0
            val _columnIndexOfOrder: Int = 1
            val _columnIndexOfName: Int = 2
            val _columnIndexOfGroupItem: Int = 3
            val _columnIndexOfAmount: Int = 4
            val _columnIndexOfUnit: Int = 5
            val _columnIndexOfModified: Int = 6
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // A row whose recipeId is not a key of the map is skipped; only lists prepared by
                // the caller receive rows.
                val _tmpRelation: MutableList<IngredientEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: IngredientEntity
                    val _tmpRecipeId: String
                    _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpGroupItem: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfGroupItem).toInt()
                    // Any nonzero stored value reads as true, matching the 1 or 0 written by the
                    // insert adapter.
                    _tmpGroupItem = _tmp != 0
                    val _tmpAmount: Double?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmpAmount = null
                    } else {
                        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
                    }
                    val _tmpUnit: String?
                    if (_stmt.isNull(_columnIndexOfUnit)) {
                        _tmpUnit = null
                    } else {
                        _tmpUnit = _stmt.getText(_columnIndexOfUnit)
                    }
                    // Arguments follow IngredientEntity's constructor order; modified is assigned
                    // afterwards from its own column.
                    _item_1 = IngredientEntity(_tmpRecipeId,_tmpOrder,_tmpName,_tmpGroupItem,_tmpAmount,_tmpUnit)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    // Rows are appended in the order SQLite returns them; the query has no ORDER
                    // BY, so list order is not tied to the order column.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills each recipe's instruction list the same way as the ingredient fetcher: one IN query
     * per batch, rows appended to lists already present in the map.
     */
    private fun __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<InstructionEntity>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Batches of at most 999 keys, each handled by a recursive call; the shared lists collect
        // the rows for the original map.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `recipeId`,`order`,`text`,`modified` FROM `recipe_instruction` WHERE `recipeId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Missing recipeId column: return with every instruction list empty, the finally still
            // closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Positions follow the SELECT list recipeId, order, text, modified.
            val _columnIndexOfRecipeId: Int = 0
            val _columnIndexOfOrder: Int = 1
            val _columnIndexOfText: Int = 2
            val _columnIndexOfModified: Int = 3
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<InstructionEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: InstructionEntity
                    val _tmpRecipeId: String
                    _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    // Instructions are appended in the order returned; with no ORDER BY the list
                    // is not sorted by the order column here.
                    _item_1 = InstructionEntity(_tmpRecipeId,_tmpOrder,_tmpText)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Goes through the link table: each link row for a requested recipe is joined to its category.
     * A category linked to three requested recipes is read three times, and a separate object is
     * added to each recipe's list.
     */
    private fun __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RecipeCategoryEntity>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Same batching rule as the other list fetchers; the true flag means the sub-maps share
        // the list objects.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The junction's recipeId is selected last, after the aliased category columns, so its
        // position is known without a lookup by name.
        _stringBuilder.append("SELECT `recipe_category`.`categoryId` AS `categoryId`,`recipe_category`.`name` AS `name`,`recipe_category`.`imageUrl` AS `imageUrl`,`recipe_category`.`imagePhotographer` AS `imagePhotographer`,`recipe_category`.`modified` AS `modified`,_junction.`recipeId` FROM `recipe_has_category` AS _junction INNER JOIN `recipe_category` ON (_junction.`categoryId` = `recipe_category`.`categoryId`) WHERE _junction.`recipeId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Fixed positions: the first five columns build the category, position 5 holds the
            // recipe id used as the map key.
            val _columnIndexOfCategoryId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfImageUrl: Int = 2
            val _columnIndexOfImagePhotographer: Int = 3
            val _columnIndexOfModified: Int = 4
            // Since the key position is fixed rather than looked up with getColumnIndex, this
            // fetcher has no early return for a missing key column.
            val _itemKeyIndex: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Rows for recipe ids absent from the map are skipped; only prepared lists receive
                // categories.
                val _tmpRelation: MutableList<RecipeCategoryEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: RecipeCategoryEntity
                    val _tmpCategoryId: String
                    _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpImagePhotographer: String?
                    if (_stmt.isNull(_columnIndexOfImagePhotographer)) {
                        _tmpImagePhotographer = null
                    } else {
                        _tmpImagePhotographer = _stmt.getText(_columnIndexOfImagePhotographer)
                    }
                    // Arguments follow RecipeCategoryEntity's constructor order; modified comes
                    // from the category table, not from the link row.
                    _item_1 = RecipeCategoryEntity(_tmpCategoryId,_tmpName,_tmpImageUrl,_tmpImagePhotographer)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Single-valued relation: each requested recipe keeps the null placed by the caller unless a
     * highlight row exists. If a recipe has several highlight rows, put overwrites on each and the
     * last row returned wins.
     */
    private fun __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection: SQLiteConnection, _map: ArrayMap<String, RecipeIsHighlightEntity?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // With false, recursiveFetchArrayMap copies each sub-map's values back into the
            // original map after the batch, since single values put into a sub-map would not
            // otherwise reach it.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The from and to columns are written in backticks because both are SQL keywords.
        _stringBuilder.append("SELECT `recipeId`,`from`,`to`,`modified` FROM `recipe_is_highlight` WHERE `recipeId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Missing recipeId column: return with all highlight entries left null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfRecipeId: Int = 0
            val _columnIndexOfFrom: Int = 1
            val _columnIndexOfTo: Int = 2
            val _columnIndexOfModified: Int = 3
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // containsKey rather than get: values are null until filled, so get could not tell
                // a requested recipe from one that was not asked for.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: RecipeIsHighlightEntity?
                    val _tmpRecipeId: String
                    _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                    val _tmpFrom: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFrom)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfFrom)
                    }
                    // from is non-null in RecipeIsHighlightEntity; a NULL column, or text that
                    // TypeConverter maps to null, throws IllegalStateException and fails the whole
                    // read.
                    _tmpFrom = TypeConverter.toLocalDateTime(_tmp) ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    val _tmpTo: LocalDateTime
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfTo)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfTo)
                    }
                    // to follows the same rule: a missing end date throws instead of producing a
                    // highlight without it.
                    _tmpTo = TypeConverter.toLocalDateTime(_tmp_1) ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    _item_1 = RecipeIsHighlightEntity(_tmpRecipeId,_tmpFrom,_tmpTo)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    // put replaces the null or any earlier highlight for this recipe, so the map
                    // ends with at most one highlight per recipe.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Single-valued like the highlight fetcher: a bookmark row replaces the recipe's null entry,
     * and a recipe without one keeps null.
     */
    private fun __fetchRelationshiprecipeBookmarkAsdeTortanixRecipeDataDbEntityRecipeBookmarkEntity(_connection: SQLiteConnection, _map: ArrayMap<String, RecipeBookmarkEntity?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // The false flag makes recursiveFetchArrayMap copy the filled values of each batch
            // back into the original map.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshiprecipeBookmarkAsdeTortanixRecipeDataDbEntityRecipeBookmarkEntity(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // A bookmark row carries only recipeId and modified, so the fetched entity holds nothing
        // else.
        _stringBuilder.append("SELECT `recipeId`,`modified` FROM `recipe_bookmark` WHERE `recipeId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Missing recipeId column: return with every bookmark entry left null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfRecipeId: Int = 0
            val _columnIndexOfModified: Int = 1
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // containsKey guards against rows for ids that were not requested, since every
                // requested value is still null here.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: RecipeBookmarkEntity?
                    val _tmpRecipeId: String
                    _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                    // RecipeBookmarkEntity takes only the recipe id; modified is set on the next
                    // line from its column.
                    _item_1 = RecipeBookmarkEntity(_tmpRecipeId)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    // put replaces the null placed by the caller; a second row for the same recipe
                    // would replace the first.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * No converter instances are needed: TypeConverter is referenced directly by name in the binds
     * and reads, and this list is empty.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
