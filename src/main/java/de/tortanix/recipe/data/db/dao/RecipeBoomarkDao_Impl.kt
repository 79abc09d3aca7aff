/*
 * Stores and reads recipe bookmarks in SQLite through Room. Insert adapters write ingredients,
 * instructions, recipe-category links and bookmark rows with INSERT OR REPLACE. Upsert adapters
 * write recipes and categories with a plain INSERT that falls back to an UPDATE keyed on the id.
 * Every write runs through performSuspending on a writable connection, and the two multi-table
 * upserts wrap the parent class's logic in one transaction. getAll joins recipe with
 * recipe_bookmark, collects each distinct recipeId, then fills ingredient, instruction, category
 * and highlight maps with one batched IN query per relation before it builds the
 * RecipeDetailsResult list. The adapters are built once in init and shared by all calls, so their
 * SQL and bind order must stay in step with the table columns.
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
 * Implements the abstract RecipeBoomarkDao on a single RoomDatabase; every override here runs its
 * work through performSuspending or performInTransactionSuspending on __db.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class RecipeBoomarkDao_Impl(
  __db: RoomDatabase,
) : RecipeBoomarkDao() {
  /**
   * Database handle passed to every perform call; the adapters hold no connection themselves and
   * receive one from the caller on each insert or upsert.
   */
  private val __db: RoomDatabase

  /**
   * Writes recipe_ingredient rows; because its SQL is INSERT OR REPLACE, a row that collides with
   * an existing unique key replaces that row instead of failing.
   */
  private val __insertAdapterOfIngredientEntity: EntityInsertAdapter<IngredientEntity>

  /**
   * Writes recipe_instruction rows with the same replace-on-conflict rule as the ingredient
   * adapter.
   */
  private val __insertAdapterOfInstructionEntity: EntityInsertAdapter<InstructionEntity>

  /**
   * Writes the link rows between a recipe and a category into recipe_has_category, replacing a row
   * on a unique-key conflict.
   */
  private val __insertAdapterOfRecipeHasCategoryEntity: EntityInsertAdapter<RecipeHasCategoryEntity>

  /**
   * Writes recipe_bookmark rows; if a row conflicts on a unique key it is replaced, so the stored
   * modified value becomes the new entity's.
   */
  private val __insertAdapterOfRecipeBookmarkEntity: EntityInsertAdapter<RecipeBookmarkEntity>

  /**
   * Pairs a plain INSERT with an UPDATE keyed on categoryId; Room's upsert adapter runs the insert
   * and, when that hits a unique-key conflict, runs the update instead, so an existing row is
   * changed in place rather than deleted and re-inserted.
   */
  private val __upsertAdapterOfRecipeCategoryEntity: EntityUpsertAdapter<RecipeCategoryEntity>

  /**
   * Same insert-then-update pairing as the category upsert, for the recipe table keyed on
   * recipeId.
   */
  private val __upsertAdapterOfRecipeEntity: EntityUpsertAdapter<RecipeEntity>
  /**
   * Assigns the database first, then builds each adapter; in every adapter the placeholders are
   * numbered from 1 and bind must fill them in the same column order as the createQuery string.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfIngredientEntity = object : EntityInsertAdapter<IngredientEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_ingredient` (`recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified`) VALUES (?,?,?,?,?,?,?)"

      // Binds the seven placeholders in column order; nullable amount and unit become SQL NULL,
      // and order is widened to a long.
      protected override fun bind(statement: SQLiteStatement, entity: IngredientEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.name)
        // isGroupItem is stored as an integer, true as 1 and false as 0; the ingredient reader
        // turns it back into a Boolean by testing for non-zero.
        val _tmp: Int = if (entity.isGroupItem) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpAmount: Double? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpAmount)
        }
        val _tmpUnit: String? = entity.unit
        if (_tmpUnit == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUnit)
        }
        // modified is written as given and is not derived here; the readers set it back on the
        // entity after construction.
        statement.bindLong(7, entity.modified)
      }
    }
    this.__insertAdapterOfInstructionEntity = object : EntityInsertAdapter<InstructionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_instruction` (`recipeId`,`order`,`text`,`modified`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InstructionEntity) {
        // recipeId, order and text are bound as non-null values; instructions have no nullable
        // columns.
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.text)
        statement.bindLong(4, entity.modified)
      }
    }
    this.__insertAdapterOfRecipeHasCategoryEntity = object : EntityInsertAdapter<RecipeHasCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_has_category` (`recipeId`,`categoryId`,`modified`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeHasCategoryEntity) {
        // Both ids are bound as text; the recipe-category link holds only the two keys plus
        // modified.
        statement.bindText(1, entity.recipeId)
        statement.bindText(2, entity.categoryId)
        statement.bindLong(3, entity.modified)
      }
    }
    this.__insertAdapterOfRecipeBookmarkEntity = object : EntityInsertAdapter<RecipeBookmarkEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_bookmark` (`recipeId`,`modified`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeBookmarkEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.modified)
      }
    }
    this.__upsertAdapterOfRecipeCategoryEntity = EntityUpsertAdapter<RecipeCategoryEntity>(object : EntityInsertAdapter<RecipeCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `recipe_category` (`categoryId`,`name`,`imageUrl`,`imagePhotographer`,`modified`) VALUES (?,?,?,?,?)"

      // Binds id into the categoryId column; imageUrl and imagePhotographer may be null and are
      // then stored as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: RecipeCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImageUrl)
        }
        val _tmpImagePhotographer: String? = entity.imagePhotographer
        if (_tmpImagePhotographer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImagePhotographer)
        }
        statement.bindLong(5, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<RecipeCategoryEntity>() {
      // The UPDATE also rewrites categoryId itself, which keeps its value because the same id is
      // bound to the SET and the WHERE.
      protected override fun createQuery(): String =
          "UPDATE `recipe_category` SET `categoryId` = ?,`name` = ?,`imageUrl` = ?,`imagePhotographer` = ?,`modified` = ? WHERE `categoryId` = ?"

      // Binds the same five values as the insert, then the key again for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: RecipeCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImageUrl)
        }
        val _tmpImagePhotographer: String? = entity.imagePhotographer
        if (_tmpImagePhotographer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImagePhotographer)
        }
        statement.bindLong(5, entity.modified)
        // Parameter 6 fills the WHERE clause with the id already bound at 1; with id "c1" the
        // statement sets categoryId to "c1" where categoryId is "c1".
        statement.bindText(6, entity.id)
      }
    })
    this.__upsertAdapterOfRecipeEntity = EntityUpsertAdapter<RecipeEntity>(object : EntityInsertAdapter<RecipeEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `recipe` (`recipeId`,`name`,`teaser`,`url`,`servingAttachment`,`numberOfServings`,`preparationTime`,`portionStepWide`,`portionUnit`,`calories`,`imageUrl`,`imagePhotographer`,`publishingDate`,`filters`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds fifteen parameters; entity.externalUrl goes into the url column, so property and
      // column differ in name and must stay paired here, in the update and in getAll.
      protected override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpTeaser: String? = entity.teaser
        if (_tmpTeaser == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTeaser)
        }
        val _tmpExternalUrl: String? = entity.externalUrl
        if (_tmpExternalUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpExternalUrl)
        }
        val _tmpServingAttachment: String? = entity.servingAttachment
        if (_tmpServingAttachment == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpServingAttachment)
        }
        // Int fields are widened to long for binding; a null Int becomes SQL NULL rather than
        // zero.
        val _tmpNumberOfServings: Int? = entity.numberOfServings
        if (_tmpNumberOfServings == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpNumberOfServings.toLong())
        }
        val _tmpPreparationTime: Int? = entity.preparationTime
        if (_tmpPreparationTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPreparationTime.toLong())
        }
        val _tmpPortionStepWide: Double? = entity.portionStepWide
        if (_tmpPortionStepWide == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPortionStepWide)
        }
        val _tmpPortionUnit: String? = entity.portionUnit
        if (_tmpPortionUnit == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPortionUnit)
        }
        val _tmpCalories: Int? = entity.calories
        if (_tmpCalories == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpCalories.toLong())
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageUrl)
        }
        val _tmpImagePhotographer: String? = entity.imagePhotographer
        if (_tmpImagePhotographer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpImagePhotographer)
        }
        // publishingDate is turned into text through TypeConverter; when the converter returns
        // null the column is stored as SQL NULL.
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.publishingDate)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp)
        }
        val _tmpFilters: List<String>? = entity.filters
        // The filters list is turned into a single text value; a null result from the converter is
        // stored as SQL NULL.
        val _tmp_1: String? = TypeConverter.fromStringList(_tmpFilters)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_1)
        }
        statement.bindLong(15, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<RecipeEntity>() {
      // Same fifteen columns as the insert, including recipeId, plus the id again as parameter 16
      // for the WHERE clause.
      protected override fun createQuery(): String =
          "UPDATE `recipe` SET `recipeId` = ?,`name` = ?,`teaser` = ?,`url` = ?,`servingAttachment` = ?,`numberOfServings` = ?,`preparationTime` = ?,`portionStepWide` = ?,`portionUnit` = ?,`calories` = ?,`imageUrl` = ?,`imagePhotographer` = ?,`publishingDate` = ?,`filters` = ?,`modified` = ? WHERE `recipeId` = ?"

      // Repeats the insert's bind order exactly, so a column added to the insert must be added
      // here too at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpTeaser: String? = entity.teaser
        if (_tmpTeaser == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTeaser)
        }
        val _tmpExternalUrl: String? = entity.externalUrl
        if (_tmpExternalUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpExternalUrl)
        }
        val _tmpServingAttachment: String? = entity.servingAttachment
        if (_tmpServingAttachment == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpServingAttachment)
        }
        val _tmpNumberOfServings: Int? = entity.numberOfServings
        if (_tmpNumberOfServings == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpNumberOfServings.toLong())
        }
        val _tmpPreparationTime: Int? = entity.preparationTime
        if (_tmpPreparationTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPreparationTime.toLong())
        }
        val _tmpPortionStepWide: Double? = entity.portionStepWide
        if (_tmpPortionStepWide == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPortionStepWide)
        }
        val _tmpPortionUnit: String? = entity.portionUnit
        if (_tmpPortionUnit == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPortionUnit)
        }
        val _tmpCalories: Int? = entity.calories
        if (_tmpCalories == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpCalories.toLong())
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageUrl)
        }
        val _tmpImagePhotographer: String? = entity.imagePhotographer
        if (_tmpImagePhotographer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpImagePhotographer)
        }
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.publishingDate)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp)
        }
        val _tmpFilters: List<String>? = entity.filters
        val _tmp_1: String? = TypeConverter.fromStringList(_tmpFilters)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_1)
        }
        statement.bindLong(15, entity.modified)
        // The WHERE key equals the value set at parameter 1, so the update never moves a row to
        // another recipeId.
        statement.bindText(16, entity.id)
      }
    })
  }

  /**
   * The false and true arguments mean a writable connection inside a transaction, so if one row of
   * the list fails, none of the list stays written.
   */
  protected override suspend fun insertIngredientEntityList(ingredients: List<IngredientEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfIngredientEntity.insert(_connection, ingredients)
  }

  /**
   * Writes all instructions in one transaction on a writable connection; an empty list writes
   * nothing.
   */
  protected override suspend fun insertInstructionEntityList(instructions: List<InstructionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInstructionEntity.insert(_connection, instructions)
  }

  /**
   * Writes recipe_has_category link rows, not recipe_category rows, through the link adapter.
   */
  protected override suspend fun insertRecipeCategoryEntityList(categories: List<RecipeHasCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeHasCategoryEntity.insert(_connection, categories)
  }

  /**
   * Inserts a single bookmark row in its own transaction.
   */
  protected override suspend fun insertEntity(entity: RecipeBookmarkEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeBookmarkEntity.insert(_connection, entity)
  }

  /**
   * Runs the parent class's implementation of this method inside one transaction, so all its
   * writes across the five lists commit together or roll back together if it throws.
   */
  protected override suspend fun upsertRecipes(
    recipes: List<RecipeEntity>,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
  ) {
    // Calls into super explicitly; calling upsertRecipes on this object instead would re-enter
    // this override and recurse without end.
    performInTransactionSuspending(__db) {
      super@RecipeBoomarkDao_Impl.upsertRecipes(recipes, ingredients, instructions, categories, recipeCategories)
    }
  }

  /**
   * Same transactional wrapping as upsertRecipes, for a single recipe and its related lists.
   */
  public override suspend fun upsertRecipe(
    recipe: RecipeEntity,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
  ) {
    performInTransactionSuspending(__db) {
      super@RecipeBoomarkDao_Impl.upsertRecipe(recipe, ingredients, instructions, categories, recipeCategories)
    }
  }

  /**
   * Upserts every category in the list on a writable connection in a transaction; existing
   * categories are updated in place, new ones inserted.
   */
  public override suspend fun upsertCategoryList(list: List<RecipeCategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeCategoryEntity.upsert(_connection, list)
  }

  /**
   * Upserts the recipe rows only; ingredients, instructions and categories are written by the
   * other methods.
   */
  protected override suspend fun upsertRecipeList(list: List<RecipeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeEntity.upsert(_connection, list)
  }

  /**
   * Single-recipe form of upsertRecipeList, using the same recipe upsert adapter.
   */
  protected override suspend fun upsertRecipe(entity: RecipeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeEntity.upsert(_connection, entity)
  }

  /**
   * Read-only, in-transaction query that returns one RecipeDetailsResult per joined recipe and
   * bookmark row. The statement is stepped twice: first to collect recipe ids, then, after the
   * relation maps are filled, to build the results.
   */
  public override suspend fun getAll(): List<RecipeDetailsResult> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = """
            |
            |            SELECT * FROM recipe
            |            INNER JOIN recipe_bookmark
            |            ON recipe.recipeId = recipe_bookmark.recipeId
            |        
            """.trimMargin()
    // One prepared statement serves both passes; the finally block below closes it whatever
    // happens inside.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Each column is looked up by name and throws if missing, so a renamed column fails here
      // before any row is read.
      val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
      // The url column is read into the externalUrl property, mirroring the binding in the recipe
      // adapters.
      val _columnIndexOfExternalUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfServingAttachment: Int = getColumnIndexOrThrow(_stmt, "servingAttachment")
      val _columnIndexOfNumberOfServings: Int = getColumnIndexOrThrow(_stmt, "numberOfServings")
      val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
      val _columnIndexOfPortionStepWide: Int = getColumnIndexOrThrow(_stmt, "portionStepWide")
      val _columnIndexOfPortionUnit: Int = getColumnIndexOrThrow(_stmt, "portionUnit")
      val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
      val _columnIndexOfPublishingDate: Int = getColumnIndexOrThrow(_stmt, "publishingDate")
      val _columnIndexOfFilters: Int = getColumnIndexOrThrow(_stmt, "filters")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      // Four maps keyed by recipeId receive the related rows; the list maps start with empty lists
      // so each recipe later finds a list even if no rows match.
      val _collectionIngredients: ArrayMap<String, MutableList<IngredientEntity>> = ArrayMap<String, MutableList<IngredientEntity>>()
      val _collectionInstructions: ArrayMap<String, MutableList<InstructionEntity>> = ArrayMap<String, MutableList<InstructionEntity>>()
      val _collectionCategories: ArrayMap<String, MutableList<RecipeCategoryEntity>> = ArrayMap<String, MutableList<RecipeCategoryEntity>>()
      val _collectionHighlight: ArrayMap<String, RecipeIsHighlightEntity?> = ArrayMap<String, RecipeIsHighlightEntity?>()
      // First pass: only the recipeId of each row is read, to seed the maps with keys.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
        // A key is added only once, so if the join yields two rows for the same recipe, both
        // results share one list object.
        if (!_collectionIngredients.containsKey(_tmpKey)) {
          _collectionIngredients.put(_tmpKey, mutableListOf<IngredientEntity>())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
        if (!_collectionInstructions.containsKey(_tmpKey_1)) {
          _collectionInstructions.put(_tmpKey_1, mutableListOf<InstructionEntity>())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfRecipeId)
        if (!_collectionCategories.containsKey(_tmpKey_2)) {
          _collectionCategories.put(_tmpKey_2, mutableListOf<RecipeCategoryEntity>())
        }
        // Each recipe starts with a null highlight; the highlight fetch replaces the null only
        // where a highlight row exists.
        _collectionHighlight.put(_stmt.getText(_columnIndexOfRecipeId), null)
      }
      // Rewinds the statement so the second loop walks the same rows again; without the reset step
      // would report no more rows and the result would be empty.
      _stmt.reset()
      // All four relation fetches must finish before the second pass, since it reads their filled
      // maps; each fetch prepares and closes its own statement on the same connection.
      __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection, _collectionIngredients)
      __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection, _collectionInstructions)
      __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _collectionCategories)
      __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection, _collectionHighlight)
      val _result: MutableList<RecipeDetailsResult> = mutableListOf<RecipeDetailsResult>()
      // Second pass: rebuilds each recipe from the columns and attaches the related data gathered
      // above.
      while (_stmt.step()) {
        val _item: RecipeDetailsResult
        val _tmpRecipe: RecipeEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfRecipeId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpTeaser: String?
        if (_stmt.isNull(_columnIndexOfTeaser)) {
          _tmpTeaser = null
        } else {
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
        }
        val _tmpExternalUrl: String?
        if (_stmt.isNull(_columnIndexOfExternalUrl)) {
          _tmpExternalUrl = null
        } else {
          _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl)
        }
        val _tmpServingAttachment: String?
        if (_stmt.isNull(_columnIndexOfServingAttachment)) {
          _tmpServingAttachment = null
        } else {
          _tmpServingAttachment = _stmt.getText(_columnIndexOfServingAttachment)
        }
        val _tmpNumberOfServings: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfServings)) {
          _tmpNumberOfServings = null
        } else {
          // getLong is narrowed with toInt, which keeps only the low 32 bits, so a stored value
          // above Int.MAX_VALUE would come back changed.
          _tmpNumberOfServings = _stmt.getLong(_columnIndexOfNumberOfServings).toInt()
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
        _tmpPublishingDate = TypeConverter.toLocalDateTime(if (_stmt.isNull(_columnIndexOfPublishingDate)) null else _stmt.getText(_columnIndexOfPublishingDate))
        val _tmpFilters: List<String>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfFilters)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfFilters)
        }
        // A NULL filters column is likewise passed as null and the converter produces the list or
        // null.
        _tmpFilters = TypeConverter.toStringList(_tmp)
        _tmpRecipe = RecipeEntity(_tmpId,_tmpName,_tmpTeaser,_tmpExternalUrl,_tmpServingAttachment,_tmpNumberOfServings,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
        // modified is not a constructor parameter, so it is set on the entity after construction.
        _tmpRecipe.modified = _stmt.getLong(_columnIndexOfModified)
        val _tmpIngredientsCollection: List<IngredientEntity>
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_columnIndexOfRecipeId)
        // getValue cannot throw here, because the first pass put every recipeId of this result
        // into each list map.
        _tmpIngredientsCollection = _collectionIngredients.getValue(_tmpKey_3)
        val _tmpInstructionsCollection: List<InstructionEntity>
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_columnIndexOfRecipeId)
        _tmpInstructionsCollection = _collectionInstructions.getValue(_tmpKey_4)
        val _tmpCategoriesCollection: List<RecipeCategoryEntity>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_columnIndexOfRecipeId)
        _tmpCategoriesCollection = _collectionCategories.getValue(_tmpKey_5)
        val _tmpHighlightCollection: RecipeIsHighlightEntity?
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_columnIndexOfRecipeId)
        // get returns null when the fetch found no highlight, leaving the result's highlight null
        // for that recipe.
        _tmpHighlightCollection = _collectionHighlight.get(_tmpKey_6)
        _item = RecipeDetailsResult(_tmpRecipe,_tmpIngredientsCollection,_tmpInstructionsCollection,_tmpCategoriesCollection,_tmpHighlightCollection)
        _result.add(_item)
      }
      // The list is the block's result; the finally still closes the statement after it is built
      // or if any lookup throws.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only query returning the recipeId of each bookmark row; an empty table gives an empty
   * list.
   */
  public override suspend fun getAllIds(): List<String> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = """
            |
            |            SELECT recipe_bookmark.recipeId FROM recipe_bookmark
            |        
            """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<String> = mutableListOf<String>()
      while (_stmt.step()) {
        val _item: String
        // Column 0 is the only selected column, so no name lookup is needed.
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes the bookmark row for the given id; only recipe_bookmark is touched, so the recipe and
   * its related rows stay. An id with no row deletes nothing and does not throw.
   */
  public override suspend fun deleteById(recipeId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recipe_bookmark WHERE recipeId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, recipeId)
      // A single step runs the DELETE; there are no result rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every bookmark row in one statement on a writable connection; recipe rows are left in
   * place.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recipe_bookmark"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the lists in _map with ingredients whose recipeId is a key; the lists are changed in
   * place, so the caller sees the results without a return value.
   */
  private fun __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<IngredientEntity>>) {
    // With no keys there is nothing to look up and no statement is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bind variable limit.
    if (_map.size > 999) {
      // Hands this same function smaller slices of the map, each within the size limit, instead of
      // building one oversized IN list.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified` FROM `recipe_ingredient` WHERE `recipeId` IN (")
    val _inputSize: Int = _map.size
    // Adds one placeholder per key; with three keys the clause reads IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order starting at 1, matching the placeholders one to
    // one.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is absent the function returns early and every list in the map stays
      // empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes follow the column order of the SELECT built above, so changing that column
      // list means changing these numbers too.
      val _columnIndexOfRecipeId: Int = 0
      val _columnIndexOfOrder: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfGroupItem: Int = 3
      val _columnIndexOfAmount: Int = 4
      val _columnIndexOfUnit: Int = 5
      val _columnIndexOfModified: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose key is not in the map is skipped rather than failing.
        val _tmpRelation: MutableList<IngredientEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: IngredientEntity
          val _tmpRecipeId: String
          _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsGroupItem: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfGroupItem).toInt()
          // Any non-zero stored value counts as true; a stored 2 gives true, 0 gives false.
          _tmpIsGroupItem = _tmp != 0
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
          _item_1 = IngredientEntity(_tmpRecipeId,_tmpOrder,_tmpName,_tmpIsGroupItem,_tmpAmount,_tmpUnit)
          // modified is read back separately because the constructor does not take it.
          _item_1.modified = _stmt.getLong(_columnIndexOfModified)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same batched lookup as the ingredient fetch, filling each recipe's instruction list in place.
   */
  private fun __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<InstructionEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bind variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recipeId`,`order`,`text`,`modified` FROM `recipe_instruction` WHERE `recipeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // An absent key column ends the fetch early with all instruction lists left empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes match the four columns of the SELECT in order.
      val _columnIndexOfRecipeId: Int = 0
      val _columnIndexOfOrder: Int = 1
      val _columnIndexOfText: Int = 2
      val _columnIndexOfModified: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<InstructionEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: InstructionEntity
          val _tmpRecipeId: String
          _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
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
   * Goes through recipe_has_category as a junction and joins recipe_category, so a recipe gets one
   * category per link row; a link whose categoryId has no category row drops out of the inner
   * join.
   */
  private fun __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RecipeCategoryEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bind variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Each category column is aliased to its plain name and the junction's recipeId is selected
    // last to serve as the grouping key.
    _stringBuilder.append("SELECT `recipe_category`.`categoryId` AS `categoryId`,`recipe_category`.`name` AS `name`,`recipe_category`.`imageUrl` AS `imageUrl`,`recipe_category`.`imagePhotographer` AS `imagePhotographer`,`recipe_category`.`modified` AS `modified`,_junction.`recipeId` FROM `recipe_has_category` AS _junction INNER JOIN `recipe_category` ON (_junction.`categoryId` = `recipe_category`.`categoryId`) WHERE _junction.`recipeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfCategoryId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfImageUrl: Int = 2
      val _columnIndexOfImagePhotographer: Int = 3
      val _columnIndexOfModified: Int = 4
      // The key column is the sixth selected column, the junction's recipeId, so its index is
      // fixed at 5 and not looked up by name.
      val _itemKeyIndex: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RecipeCategoryEntity>? = _map.get(_tmpKey)
        // Rows for recipe ids outside the map are ignored; each matching row appends one category
        // to that recipe's list.
        if (_tmpRelation != null) {
          val _item_1: RecipeCategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfCategoryId)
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
          _item_1 = RecipeCategoryEntity(_tmpId,_tmpName,_tmpImageUrl,_tmpImagePhotographer)
          _item_1.modified = _stmt.getLong(_columnIndexOfModified)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets at most one highlight per recipe key; unlike the list fetches, it replaces the map's
   * value instead of appending to a list.
   */
  private fun __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection: SQLiteConnection, _map: ArrayMap<String, RecipeIsHighlightEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bind variable limit.
    if (_map.size > 999) {
      // The flag passed here is false, unlike the list-valued fetches, which pass true; this
      // matches a map holding single values rather than lists.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recipeId`,`from`,`to`,`modified` FROM `recipe_is_highlight` WHERE `recipeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // An absent key column ends the fetch with every value left null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRecipeId: Int = 0
      val _columnIndexOfFrom: Int = 1
      val _columnIndexOfTo: Int = 2
      val _columnIndexOfModified: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Uses containsKey rather than a null check, because every value in this map starts out
        // null.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: RecipeIsHighlightEntity?
          val _tmpRecipeId: String
          _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
          val _tmpFrom: LocalDateTime
          val _tmp: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFrom)
          }
          _tmp = TypeConverter.toLocalDateTime(_tmp_1)
          // from must convert to a non-null date; a NULL column or a null converter result throws
          // IllegalStateException, which aborts getAll.
          if (_tmp == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpFrom = _tmp
          }
          val _tmpTo: LocalDateTime
          val _tmp_2: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTo)
          }
          _tmp_2 = TypeConverter.toLocalDateTime(_tmp_3)
          // to follows the same rule as from: a missing date throws instead of producing a
          // highlight with a null bound.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpTo = _tmp_2
          }
          _item_1 = RecipeIsHighlightEntity(_tmpRecipeId,_tmpFrom,_tmpTo)
          _item_1.modified = _stmt.getLong(_columnIndexOfModified)
          // put overwrites the entry, so if one recipe has two highlight rows, the one stepped
          // last is kept.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list; TypeConverter members are called directly in the bind and read code
     * rather than through an instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
