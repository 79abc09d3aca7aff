/*
 * Implements the recipe-highlight data access layer on a Room database. Fixed SQL statements with
 * hand-bound parameters write recipes, ingredients, instructions, categories, their links and
 * highlight time windows, and joined queries read highlighted recipes back with all their related
 * rows. Writes go through insert adapters (INSERT OR REPLACE) or upsert adapters (INSERT, then
 * UPDATE on a key conflict), each built once in the constructor and reused. The multi-table write
 * methods call the base class inside one suspending transaction. Read methods step the main query
 * twice: the first pass collects recipe ids, four relation loaders fill per-recipe maps in batches
 * of at most 999 ids, and the second pass builds each result from the row and those maps.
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
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity

import java.time.LocalDateTime

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecipeHighlightDao_Impl(
  __db: RoomDatabase,
) : RecipeHighlightDao() {
  /**
   * Database whose connections each override here borrows through performSuspending or
   * performInTransactionSuspending; apart from the adapters below, it is the only state the
   * methods share.
   */
  private val __db: RoomDatabase

  /**
   * Writes ingredient rows with INSERT OR REPLACE, so a row that collides on a key of
   * recipe_ingredient is deleted and replaced by the new one instead of failing the batch.
   */
  private val __insertAdapterOfIngredientEntity: EntityInsertAdapter<IngredientEntity>

  private val __insertAdapterOfInstructionEntity: EntityInsertAdapter<InstructionEntity>

  /**
   * Stores recipe-to-category link rows; because of OR REPLACE, a link that collides on the
   * table's key is replaced and its modified value refreshed instead of raising a constraint
   * error.
   */
  private val __insertAdapterOfRecipeHasCategoryEntity: EntityInsertAdapter<RecipeHasCategoryEntity>

  /**
   * Room's upsert adapter first runs the INSERT adapter and, when that fails on a primary-key or
   * unique conflict, runs the UPDATE adapter for the same entity, so an existing category row is
   * changed in place rather than deleted and re-inserted.
   */
  private val __upsertAdapterOfRecipeCategoryEntity:
      EntityUpsertAdapter<RecipeCategoryEntity>

  /**
   * Same insert-then-update scheme for recipes; the UPDATE half finds the existing row by
   * recipeId, as its WHERE clause shows.
   */
  private val __upsertAdapterOfRecipeEntity: EntityUpsertAdapter<RecipeEntity>

  /**
   * The UPDATE half of this adapter finds the existing row by recipeId, from and to together, so
   * each of those three values is bound twice.
   */
  private val __upsertAdapterOfRecipeIsHighlightEntity:
      EntityUpsertAdapter<RecipeIsHighlightEntity>

  /**
   * Builds each adapter once. Each adapter pairs a fixed SQL string with a bind function whose
   * 1-based placeholder positions must match that string's column list exactly, so adding or
   * reordering a column means changing both in step.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfIngredientEntity = object : EntityInsertAdapter<IngredientEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_ingredient` (`recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified`) VALUES (?,?,?,?,?,?,?)"

      // Binds the seven placeholders in column order; nullable amount and unit go in as SQL NULL
      // rather than a sentinel value.
      protected override fun bind(statement: SQLiteStatement, entity: IngredientEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.name)
        // Booleans are stored as integers, true as 1 and false as 0; the ingredient loader reads
        // any non-zero value back as true.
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
        statement.bindLong(7, entity.modified)
      }
    }
    this.__insertAdapterOfInstructionEntity = object : EntityInsertAdapter<InstructionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_instruction` (`recipeId`,`order`,`text`,`modified`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InstructionEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.text)
        statement.bindLong(4, entity.modified)
      }
    }
    this.__insertAdapterOfRecipeHasCategoryEntity = object :
        EntityInsertAdapter<RecipeHasCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_has_category` (`recipeId`,`categoryId`,`modified`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeHasCategoryEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindText(2, entity.categoryId)
        statement.bindLong(3, entity.modified)
      }
    }
    this.__upsertAdapterOfRecipeCategoryEntity = EntityUpsertAdapter<RecipeCategoryEntity>(
        object : EntityInsertAdapter<RecipeCategoryEntity>() {
      // Insert half of the category upsert: a plain INSERT without OR REPLACE, so a key conflict
      // raises an error, which the upsert adapter answers by running the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT INTO `recipe_category` (`categoryId`,`name`,`imageUrl`,`imagePhotographer`,`modified`) VALUES (?,?,?,?,?)"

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
      // Update half: binds the same five values as the insert, plus the category id a second time
      // at position 6 for the WHERE clause, so the row is found by its id and its id column is
      // rewritten with the same value.
      protected override fun createQuery(): String =
          "UPDATE `recipe_category` SET `categoryId` = ?,`name` = ?,`imageUrl` = ?,`imagePhotographer` = ?,`modified` = ? WHERE `categoryId` = ?"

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
        statement.bindText(6, entity.id)
      }
    })
    this.__upsertAdapterOfRecipeEntity = EntityUpsertAdapter<RecipeEntity>(object :
        EntityInsertAdapter<RecipeEntity>() {
      // Fifteen columns bound in order; the entity property externalUrl is stored in the column
      // named url, and the readers map url back to it.
      protected override fun createQuery(): String =
          "INSERT INTO `recipe` (`recipeId`,`name`,`teaser`,`url`,`servingAttachment`,`numberOfServings`,`preparationTime`,`portionStepWide`,`portionUnit`,`calories`,`imageUrl`,`imagePhotographer`,`publishingDate`,`filters`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
        // publishingDate is turned into text by TypeConverter; a null result is stored as SQL
        // NULL, and the readers hand NULL back to the converter as null.
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.publishingDate)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp)
        }
        // The filters list is stored as one text value produced by TypeConverter and read back
        // with TypeConverter.toStringList in the queries below.
        val _tmpFilters: String? = TypeConverter.fromStringList(entity.filters)
        if (_tmpFilters == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFilters)
        }
        statement.bindLong(15, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<RecipeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `recipe` SET `recipeId` = ?,`name` = ?,`teaser` = ?,`url` = ?,`servingAttachment` = ?,`numberOfServings` = ?,`preparationTime` = ?,`portionStepWide` = ?,`portionUnit` = ?,`calories` = ?,`imageUrl` = ?,`imagePhotographer` = ?,`publishingDate` = ?,`filters` = ?,`modified` = ? WHERE `recipeId` = ?"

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
        val _tmpFilters: String? = TypeConverter.fromStringList(entity.filters)
        if (_tmpFilters == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFilters)
        }
        statement.bindLong(15, entity.modified)
        // The UPDATE sets fifteen columns, so the recipe id used in the WHERE clause is parameter
        // 16; it repeats position 1, so the id column keeps its value.
        statement.bindText(16, entity.id)
      }
    })
    this.__upsertAdapterOfRecipeIsHighlightEntity = EntityUpsertAdapter<RecipeIsHighlightEntity>(
        object : EntityInsertAdapter<RecipeIsHighlightEntity>() {
      // Insert half of the highlight upsert; from and to pass through TypeConverter, and a null
      // conversion is bound as NULL.
      protected override fun createQuery(): String =
          "INSERT INTO `recipe_is_highlight` (`recipeId`,`from`,`to`,`modified`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeIsHighlightEntity) {
        statement.bindText(1, entity.recipeId)
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.from)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.to)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<RecipeIsHighlightEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `recipe_is_highlight` SET `recipeId` = ?,`from` = ?,`to` = ?,`modified` = ? WHERE `recipeId` = ? AND `from` = ? AND `to` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeIsHighlightEntity) {
        statement.bindText(1, entity.recipeId)
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.from)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.to)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.modified)
        statement.bindText(5, entity.recipeId)
        // Positions 5 to 7 bind the WHERE key from the same entity as positions 1 to 3, so this
        // update can only refresh modified on the row with the identical recipe and window, never
        // move a highlight to another window.
        val _tmp_2: String? = TypeConverter.fromLocalDateTime(entity.from)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: String? = TypeConverter.fromLocalDateTime(entity.to)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
      }
    })
  }

  /**
   * Inserts the whole list in one write transaction on a writable connection, so an exception part
   * way rolls back every row of the list.
   */
  protected override suspend fun insertIngredientEntityList(ingredients: List<IngredientEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfIngredientEntity.insert(_connection, ingredients)
  }

  protected override suspend fun insertInstructionEntityList(instructions: List<InstructionEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInstructionEntity.insert(_connection, instructions)
  }

  /**
   * Writes recipe-to-category link rows into recipe_has_category; category rows themselves are
   * written through upsertCategoryList.
   */
  protected override suspend fun insertRecipeCategoryEntityList(categories: List<RecipeHasCategoryEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeHasCategoryEntity.insert(_connection, categories)
  }

  protected override suspend fun upsertRecipes(
    recipes: List<RecipeEntity>,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
  ) {
    // Runs the base class's implementation of this method inside one transaction, so whatever
    // writes it makes across the five lists commit together or are rolled back together if any of
    // them throws.
    performInTransactionSuspending(__db) {
      super@RecipeHighlightDao_Impl.upsertRecipes(recipes, ingredients, instructions, categories,
          recipeCategories)
    }
  }

  public override suspend fun upsertRecipe(
    recipe: RecipeEntity,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
  ) {
    // Same transactional wrapper as upsertRecipes, for one recipe and its related rows.
    performInTransactionSuspending(__db) {
      super@RecipeHighlightDao_Impl.upsertRecipe(recipe, ingredients, instructions, categories,
          recipeCategories)
    }
  }

  public override suspend fun update(
    recipes: List<RecipeEntity>,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
    featured: List<RecipeIsHighlightEntity>,
  ) {
    // Wraps the base update in one transaction, so the writes for all six lists, highlights
    // included, are committed as a single unit.
    performInTransactionSuspending(__db) {
      super@RecipeHighlightDao_Impl.update(recipes, ingredients, instructions, categories,
          recipeCategories, featured)
    }
  }

  public override suspend fun deleteExpired() {
    // Whatever statements the base deleteExpired issues run inside one transaction and commit as a
    // unit.
    performInTransactionSuspending(__db) {
      super@RecipeHighlightDao_Impl.deleteExpired()
    }
  }

  /**
   * Upserts categories through the insert-then-update adapter within one write transaction; a
   * failure other than a key conflict rolls back the whole list.
   */
  public override suspend fun upsertCategoryList(list: List<RecipeCategoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeCategoryEntity.upsert(_connection, list)
  }

  protected override suspend fun upsertRecipeList(list: List<RecipeEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeEntity.upsert(_connection, list)
  }

  /**
   * Single-entity form sharing the recipe upsert adapter with upsertRecipeList.
   */
  protected override suspend fun upsertRecipe(entity: RecipeEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeEntity.upsert(_connection, entity)
  }

  /**
   * Upserts highlight windows in one write transaction through the highlight upsert adapter.
   */
  public override suspend fun upsertList(featured: List<RecipeIsHighlightEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRecipeIsHighlightEntity.upsert(_connection, featured)
  }

  /**
   * Returns each highlighted recipe with its ingredients, instructions, categories and one
   * highlight row. Because of the INNER JOIN, a recipe without a highlight row is absent, and a
   * recipe with two highlight rows appears twice, both results sharing the same list objects and
   * the same single highlight entity.
   */
  public override suspend fun getAll(): List<RecipeDetailsResult> {
    val _sql: String = """
            |
            |            SELECT * FROM recipe
            |            INNER JOIN recipe_is_highlight
            |            ON recipe.recipeId = recipe_is_highlight.recipeId
            |        
            """.trimMargin()
    // Read-only connection inside a transaction, so the main query and the four relation queries
    // read the tables in one consistent state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because SELECT * over a join has no column order declared
        // here; getColumnIndexOrThrow fails the whole query if a name is missing.
        val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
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
        // One map per relation, keyed by recipeId; list values start empty, so a recipe with no
        // related rows gets an empty list, never a missing key.
        val _map: ArrayMap<String, MutableList<IngredientEntity>> =
            ArrayMap<String, MutableList<IngredientEntity>>()
        val _map_1: ArrayMap<String, MutableList<InstructionEntity>> =
            ArrayMap<String, MutableList<InstructionEntity>>()
        val _map_2: ArrayMap<String, MutableList<RecipeCategoryEntity>> =
            ArrayMap<String, MutableList<RecipeCategoryEntity>>()
        // The highlight relation holds one nullable entity per recipe, seeded with null and later
        // filled by its loader.
        val _map_3: ArrayMap<String, RecipeIsHighlightEntity?> =
            ArrayMap<String, RecipeIsHighlightEntity?>()
        // First pass reads only recipe ids; containsKey keeps an existing list when the same id
        // appears on several joined rows, so those rows share one list.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
          if (!_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, ArrayList<IngredientEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
          if (!_map_1.containsKey(_tmpKey_1)) {
            _map_1.put(_tmpKey_1, ArrayList<InstructionEntity>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfRecipeId)
          if (!_map_2.containsKey(_tmpKey_2)) {
            _map_2.put(_tmpKey_2, ArrayList<RecipeCategoryEntity>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfRecipeId)
          _map_3.put(_tmpKey_3, null)
        }
        // reset rewinds the statement so the second pass starts again at the first row; bound
        // arguments survive a reset, which getByDate depends on.
        _stmt.reset()
        // Each loader runs its own query with an IN list of the collected ids and fills the map
        // values; they must run before the second pass, which reads those maps.
        __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection,
            _map)
        __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection,
            _map_1)
        __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection,
            _map_2)
        __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection,
            _map_3)
        val _result: MutableList<RecipeDetailsResult> = ArrayList<RecipeDetailsResult>()
        // Second pass turns each row into a RecipeEntity plus its related collections; every
        // getValue finds its key because the first pass added each id this rerun returns.
        while (_stmt.step()) {
          val _item: RecipeEntity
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
            // Integer columns are read as Long and narrowed with toInt, which keeps only the low
            // 32 bits; a stored 2147483648 would come back as -2147483648.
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
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPublishingDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPublishingDate)
          }
          // The converter receives null for a NULL column, and whatever it returns, null included,
          // becomes publishingDate.
          _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp)
          val _tmpFilters: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfFilters)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFilters)
          }
          _tmpFilters = TypeConverter.toStringList(_tmp_2)
          _item =
              RecipeEntity(_tmpId,_tmpName,_tmpTeaser,_tmpExternalUrl,_tmpServingAttachment,_tmpNumberOfServings,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // modified is not a constructor argument, so it is assigned after construction from the
          // modified column.
          _item.modified = _tmpModified
          val _tmpInstructionsCollection: MutableList<IngredientEntity>
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfRecipeId)
          // Holds this recipe's ingredient list, taken from _map by recipe id.
          _tmpInstructionsCollection = _map.getValue(_tmpKey_4)
          val _tmpRecipeInstructionCollection: MutableList<InstructionEntity>
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfRecipeId)
          _tmpRecipeInstructionCollection = _map_1.getValue(_tmpKey_5)
          val _tmpRecipeCategoryCollection: MutableList<RecipeCategoryEntity>
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfRecipeId)
          _tmpRecipeCategoryCollection = _map_2.getValue(_tmpKey_6)
          val _tmpRecipeIsHighlightEntity: RecipeIsHighlightEntity?
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfRecipeId)
          // get instead of getValue because the highlight slot is nullable; it stays null when the
          // loader found no row for this id.
          _tmpRecipeIsHighlightEntity = _map_3.get(_tmpKey_7)
          _result.add(RecipeDetailsResult(_item, _tmpInstructionsCollection,
              _tmpRecipeInstructionCollection, _tmpRecipeCategoryCollection,
              _tmpRecipeIsHighlightEntity))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup, a converter or a
        // relation loader throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass assembly as getAll, limited to windows that contain dateTime with both ends
   * inclusive: a window from 10:00 to 12:00 matches 10:00, 11:30 and 12:00. The comparison runs on
   * the stored text, so it holds only if TypeConverter's text sorts in chronological order.
   */
  public override suspend fun getByDate(dateTime: LocalDateTime): List<RecipeDetailsResult> {
    val _sql: String = """
            |
            |            SELECT * FROM recipe
            |            INNER JOIN recipe_is_highlight
            |            ON recipe.recipeId = recipe_is_highlight.recipeId
            |            WHERE `from` <= ? AND `to` >= ?
            |        
            """.trimMargin()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same converted dateTime is bound to both placeholders; if it converts to null, both
        // comparisons yield NULL, no row matches and the result is an empty list.
        var _argIndex: Int = 1
        val _tmp: String? = TypeConverter.fromLocalDateTime(dateTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(dateTime)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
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
        val _map: ArrayMap<String, MutableList<IngredientEntity>> =
            ArrayMap<String, MutableList<IngredientEntity>>()
        val _map_1: ArrayMap<String, MutableList<InstructionEntity>> =
            ArrayMap<String, MutableList<InstructionEntity>>()
        val _map_2: ArrayMap<String, MutableList<RecipeCategoryEntity>> =
            ArrayMap<String, MutableList<RecipeCategoryEntity>>()
        val _map_3: ArrayMap<String, RecipeIsHighlightEntity?> =
            ArrayMap<String, RecipeIsHighlightEntity?>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfRecipeId)
          if (!_map.containsKey(_tmpKey)) {
            _map.put(_tmpKey, ArrayList<IngredientEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfRecipeId)
          if (!_map_1.containsKey(_tmpKey_1)) {
            _map_1.put(_tmpKey_1, ArrayList<InstructionEntity>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfRecipeId)
          if (!_map_2.containsKey(_tmpKey_2)) {
            _map_2.put(_tmpKey_2, ArrayList<RecipeCategoryEntity>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfRecipeId)
          _map_3.put(_tmpKey_3, null)
        }
        // Rewind for the second pass; the two date bindings stay in effect, so the rerun returns
        // the same rows as the first pass.
        _stmt.reset()
        __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection,
            _map)
        __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection,
            _map_1)
        __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection,
            _map_2)
        // The highlight loader selects by recipeId alone, without the date filter, so the entity
        // attached to a result can be a different window of the same recipe than the one that
        // matched.
        __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection,
            _map_3)
        val _result: MutableList<RecipeDetailsResult> = ArrayList<RecipeDetailsResult>()
        while (_stmt.step()) {
          val _item: RecipeEntity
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
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPublishingDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPublishingDate)
          }
          _tmpPublishingDate = TypeConverter.toLocalDateTime(_tmp_2)
          val _tmpFilters: List<String>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfFilters)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfFilters)
          }
          _tmpFilters = TypeConverter.toStringList(_tmp_4)
          _item =
              RecipeEntity(_tmpId,_tmpName,_tmpTeaser,_tmpExternalUrl,_tmpServingAttachment,_tmpNumberOfServings,_tmpPreparationTime,_tmpPortionStepWide,_tmpPortionUnit,_tmpCalories,_tmpImageUrl,_tmpImagePhotographer,_tmpPublishingDate,_tmpFilters)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item.modified = _tmpModified
          val _tmpInstructionsCollection: MutableList<IngredientEntity>
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfRecipeId)
          _tmpInstructionsCollection = _map.getValue(_tmpKey_4)
          val _tmpRecipeInstructionCollection: MutableList<InstructionEntity>
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfRecipeId)
          _tmpRecipeInstructionCollection = _map_1.getValue(_tmpKey_5)
          val _tmpRecipeCategoryCollection: MutableList<RecipeCategoryEntity>
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfRecipeId)
          _tmpRecipeCategoryCollection = _map_2.getValue(_tmpKey_6)
          val _tmpRecipeIsHighlightEntity: RecipeIsHighlightEntity?
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfRecipeId)
          _tmpRecipeIsHighlightEntity = _map_3.get(_tmpKey_7)
          _result.add(RecipeDetailsResult(_item, _tmpInstructionsCollection,
              _tmpRecipeInstructionCollection, _tmpRecipeCategoryCollection,
              _tmpRecipeIsHighlightEntity))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts highlight rows whose window contains dateTime, inclusive at both ends, with the same
   * text comparison as getByDate; it counts windows, not distinct recipes, so a recipe with two
   * matching windows adds 2.
   */
  public override suspend fun countByDate(dateTime: LocalDateTime): Int {
    val _sql: String = """
            |
            |            SELECT COUNT(*) FROM recipe_is_highlight
            |            WHERE `from` <= ? AND `to` >= ?
            |        
            """.trimMargin()
    // Read-only and without a transaction, since only this one statement runs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = TypeConverter.fromLocalDateTime(dateTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(dateTime)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _result: Int
        // COUNT(*) yields exactly one row, holding 0 when nothing matches, so the else branch is
        // only a fallback.
        if (_stmt.step()) {
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(0).toInt()
          _result = _tmp_2
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest modified value (MIN) among highlight rows.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM recipe_is_highlight"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    // The statement touches only recipe_is_highlight; recipe, ingredient, instruction and category
    // tables are not part of it.
    val _sql: String = "DELETE FROM recipe_is_highlight"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes windows that ended strictly before dateTime; a window whose to equals dateTime is
   * kept, matching the inclusive upper bound in getByDate and countByDate. If dateTime converts to
   * null, nothing is deleted, since a comparison with NULL is never true.
   */
  public override suspend fun deleteByDateTime(dateTime: LocalDateTime) {
    val _sql: String = "DELETE FROM recipe_is_highlight WHERE `to` < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = TypeConverter.fromLocalDateTime(dateTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads ingredient rows for every recipe id in the map's keys and appends each to that recipe's
   * list; an empty key set returns without running a query.
   */
  private
      fun __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<IngredientEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // More than 999 ids would exceed SQLite's default limit on bound parameters, so
    // recursiveFetchArrayMap splits the map into smaller maps and calls this loader for each;
    // 2,500 ids, for example, become batches of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprecipeIngredientAsdeTortanixRecipeDataDbEntityIngredientEntity(_connection,
            _tmpMap)
      }
      return
    }
    // Builds the IN clause with one placeholder per id; appendPlaceholders writes them
    // comma-separated, so 3 ids give IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified` FROM `recipe_ingredient` WHERE `recipeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Ids are bound in key-set iteration order starting at parameter 1, which lines up with the
    // placeholders because both come from the same key-set size.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name; if it is absent the loader returns with the lists left
      // empty, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the explicit column order of the SELECT above, so the two must
      // change together.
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
        // A row whose recipe id has no entry in the map is skipped instead of creating a new list.
        val _values: MutableList<IngredientEntity>? = _map[_tmpKey]
        if (_values != null) {
          val _item_1: IngredientEntity
          val _tmpRecipeId: String
          _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpGroupItem: Boolean
          // Any non-zero integer reads as true, the inverse of the 1/0 written by the insert
          // adapter.
          _tmpGroupItem = _stmt.getLong(_columnIndexOfGroupItem).toInt() != 0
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
          // With no ORDER BY, ingredients are appended in whatever order SQLite returns them, not
          // sorted by the order column.
          _item_1 =
              IngredientEntity(_tmpRecipeId,_tmpOrder,_tmpName,_tmpGroupItem,_tmpAmount,_tmpUnit)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          _values.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same batching, IN-list and append scheme as the ingredient loader, for recipe_instruction
   * rows; with no ORDER BY the list is not sorted by order either.
   */
  private
      fun __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<InstructionEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprecipeInstructionAsdeTortanixRecipeDataDbEntityInstructionEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recipeId`,`order`,`text`,`modified` FROM `recipe_instruction` WHERE `recipeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recipeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRecipeId: Int = 0
      val _columnIndexOfOrder: Int = 1
      val _columnIndexOfText: Int = 2
      val _columnIndexOfModified: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _values: MutableList<InstructionEntity>? = _map[_tmpKey]
        if (_values != null) {
          val _item_1: InstructionEntity
          val _tmpRecipeId: String
          _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          _item_1 = InstructionEntity(_tmpRecipeId,_tmpOrder,_tmpText)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          _values.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reaches categories through the recipe_has_category junction: each link row joined to its
   * category yields one RecipeCategoryEntity, so a category linked to two recipes is built twice,
   * once into each recipe's list, and a link whose categoryId has no category row yields nothing.
   */
  private
      fun __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RecipeCategoryEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprecipeCategoryAsdeTortanixRecipeDataDbEntityRecipeCategoryEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's recipeId is selected as the sixth column so each category row can be assigned
    // to the recipe whose id was in the IN list.
    _stringBuilder.append("SELECT `recipe_category`.`categoryId` AS `categoryId`,`recipe_category`.`name` AS `name`,`recipe_category`.`imageUrl` AS `imageUrl`,`recipe_category`.`imagePhotographer` AS `imagePhotographer`,`recipe_category`.`modified` AS `modified`,_junction.`recipeId` FROM `recipe_has_category` AS _junction INNER JOIN `recipe_category` ON (_junction.`categoryId` = `recipe_category`.`categoryId`) WHERE _junction.`recipeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Index 5 is fixed by that SELECT order instead of looked up by name, since the junction's
      // recipeId column is selected without an alias.
      val _itemKeyIndex: Int = 5
      val _columnIndexOfCategoryId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfImageUrl: Int = 2
      val _columnIndexOfImagePhotographer: Int = 3
      val _columnIndexOfModified: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _values: MutableList<RecipeCategoryEntity>? = _map[_tmpKey]
        if (_values != null) {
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
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // Appends to the shared list object from the map, so the caller's map sees the category
          // without any copy back.
          _values.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the single highlight slot for each recipe id. Unlike the list loaders it replaces the
   * map value, so when a recipe has several highlight rows the last one stepped wins, and with no
   * ORDER BY that order is unspecified.
   */
  private
      fun __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, RecipeIsHighlightEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // List values are shared objects that batches append into, but this loader replaces values,
      // so the false flag has the helper copy each batch map's entries back into this map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiprecipeIsHighlightAsdeTortanixRecipeDataDbEntityRecipeIsHighlightEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recipeId`,`from`,`to`,`modified` FROM `recipe_is_highlight` WHERE `recipeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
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
        // containsKey instead of a null check, because every value here starts out as null.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: RecipeIsHighlightEntity
          val _tmpRecipeId: String
          _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
          val _tmpFrom: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFrom)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFrom)
          }
          val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
          // from and to are required: a NULL column or a null converter result throws
          // IllegalStateException through error(), which aborts the whole read, not just this row.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpFrom = _tmp_1
          }
          val _tmpTo: LocalDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTo)
          }
          val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpTo = _tmp_3
          }
          _item_1 = RecipeIsHighlightEntity(_tmpRecipeId,_tmpFrom,_tmpTo)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // Replaces the null seed with the entity built from this row.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * TypeConverter is called directly as an object rather than through an instance supplied to
     * the database, and the list of required converters is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
