/*
 * Stores recipes, their ingredients, instructions, category links and categories in SQLite through
 * Room, and reads categories back. Each adapter field is built once in init. The suspend write
 * methods pass lists to those adapters inside write transactions opened by performSuspending. The
 * read methods prepare SQL, map rows to RecipeCategoryEntity and close the statement in finally.
 * Ingredients, instructions and category links use INSERT OR REPLACE, while recipes and categories
 * go through upsert adapters that pair an INSERT with an UPDATE keyed by id. The methods that
 * write several entity types run their inherited logic inside one transaction.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity

import kotlin.reflect.KClass

/**
 * Implements RecipeCategoryDao in two ways: it overrides the write and read members with concrete
 * SQL, and it wraps the multi-step members in transactions. Every member works against the single
 * RoomDatabase passed to the constructor.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName", "LocalVariableType")
public class RecipeCategoryDao_Impl(
  __db: RoomDatabase,
) : RecipeCategoryDao() {
  /**
   * The database that performSuspending and performInTransactionSuspending use to get a connection
   * for every call in this class.
   */
  private val db: RoomDatabase

  /**
   * Assigned once in init and reused for every batch call, so the SQL text and the binding order
   * are fixed at construction.
   */
  private val ingredientEntityInsertAdapter: EntityInsertAdapter<IngredientEntity>

  private val instructionEntityInsertAdapter: EntityInsertAdapter<InstructionEntity>

  private val recipeHasCategoryEntityInsertAdapter: EntityInsertAdapter<RecipeHasCategoryEntity>

  /**
   * Category upsert adapter. It runs the plain INSERT first and, if that fails on a uniqueness
   * conflict, runs the UPDATE for the same entity instead.
   */
  private val __upsertAdapterOfRecipeCategoryEntity: EntityUpsertAdapter<RecipeCategoryEntity>

  private val __upsertAdapterOfRecipeEntity: EntityUpsertAdapter<RecipeEntity>
  init {
    this.db = __db
    this.ingredientEntityInsertAdapter = object : EntityInsertAdapter<IngredientEntity>() {
      // INSERT OR REPLACE removes a row that clashes on a unique key and writes the new one, so
      // re-inserting an ingredient overwrites it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_ingredient` (`recipeId`,`order`,`name`,`groupItem`,`amount`,`unit`,`modified`) VALUES (?,?,?,?,?,?,?)"

      // Binds in the order of the column list: positions 1 to 7 are recipeId, order, name,
      // groupItem, amount, unit and modified.
      protected override fun bind(statement: SQLiteStatement, entity: IngredientEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.name)
        // The boolean is stored as an integer: isGroupItem true binds 1, and false binds 0.
        val _tmp: Int = if (entity.isGroupItem) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpAmount: Double? = entity.amount
        // A missing amount is stored as NULL rather than 0.0, so readers can tell "no amount"
        // apart from zero.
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
    this.instructionEntityInsertAdapter = object : EntityInsertAdapter<InstructionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_instruction` (`recipeId`,`order`,`text`,`modified`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InstructionEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.text)
        statement.bindLong(4, entity.modified)
      }
    }
    this.recipeHasCategoryEntityInsertAdapter = object :
        EntityInsertAdapter<RecipeHasCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_has_category` (`recipeId`,`categoryId`,`modified`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeHasCategoryEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindText(2, entity.categoryId)
        statement.bindLong(3, entity.modified)
      }
    }
    this.__upsertAdapterOfRecipeCategoryEntity = EntityUpsertAdapter<RecipeCategoryEntity>(object :
        EntityInsertAdapter<RecipeCategoryEntity>() {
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
        // Parameter 6 is the WHERE key and carries the same id as parameter 1, so only the
        // matching row is updated.
        statement.bindText(6, entity.id)
      }
    })
    // Recipes use the same insert-then-update pairing as categories, keyed by recipeId.
    this.__upsertAdapterOfRecipeEntity = EntityUpsertAdapter<RecipeEntity>(object :
        EntityInsertAdapter<RecipeEntity>() {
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
        // The externalUrl property is written to the url column.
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
        // publishingDate is turned into text by TypeConverter.fromLocalDateTime, and a null result
        // binds NULL.
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.publishingDate)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp)
        }
        // The filters list is stored as one text value produced by TypeConverter.fromStringList,
        // and a null result binds NULL.
        val _tmp_1: String? =
          TypeConverter.fromStringList(entity.filters)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_1)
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
        val _tmp_1: String? =
          TypeConverter.fromStringList(entity.filters)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_1)
        }
        statement.bindLong(15, entity.modified)
        // The WHERE key must equal the id bound at position 1 for the update to hit the existing
        // row.
        statement.bindText(16, entity.id)
      }
    })
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true). The adapter binds and executes
   * its statement once per element, so an empty list writes nothing.
   */
  protected override suspend fun insertIngredientEntityList(ingredients: List<IngredientEntity>) {
    return performSuspending(db, false, true) { _connection ->
      ingredientEntityInsertAdapter.insert(_connection, ingredients)
    }
  }

  protected override suspend fun insertInstructionEntityList(instructions: List<InstructionEntity>) {
    // Same write path as ingredients, using the instruction adapter: one statement execution per
    // element inside a write transaction.
    return performSuspending(db, false, true) { _connection ->
      instructionEntityInsertAdapter.insert(_connection, instructions)
    }
  }

  /**
   * Writes RecipeHasCategoryEntity link rows into recipe_has_category, one per element, using the
   * OR REPLACE adapter.
   */
  protected override suspend fun insertRecipeCategoryEntityList(categories: List<RecipeHasCategoryEntity>) {
    return performSuspending(db, false, true) { _connection ->
      recipeHasCategoryEntityInsertAdapter.insert(_connection, categories)
    }
  }

  protected override suspend fun upsertRecipes(
    recipes: List<RecipeEntity>,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
  ): Unit {
    // Runs the inherited upsertRecipes body in one transaction. Its writes then commit together,
    // or, if it throws, are rolled back together instead of leaving a recipe without its
    // ingredients or links.
    performInTransactionSuspending(db) {
      super@RecipeCategoryDao_Impl.upsertRecipes(recipes, ingredients, instructions, categories, recipeCategories) 
    }
  }

  override suspend fun upsertRecipe(
    recipe: RecipeEntity,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>,
  ): Unit {
    // Single-recipe variant of the same pattern: the inherited body runs in one transaction so its
    // writes commit or roll back as a unit.
    performInTransactionSuspending(db) {
      super@RecipeCategoryDao_Impl.upsertRecipe(recipe, ingredients, instructions, categories, recipeCategories) 
    }
  }

  override suspend fun updateAll(categories: List<RecipeCategoryEntity>) {
    // Wraps the inherited updateAll in one transaction, so whatever deletes and writes it performs
    // appear together or not at all.
    performInTransactionSuspending(db) {
      super@RecipeCategoryDao_Impl.updateAll(categories) 
    }
  }

  override suspend fun upsertCategoryList(list: List<RecipeCategoryEntity>) {
    // Each category is inserted, or updated when its categoryId already exists, so calling this
    // twice with the same list leaves one row per id.
    return performSuspending(db, false, true) { _connection ->
      __upsertAdapterOfRecipeCategoryEntity.upsert(_connection, list)
    }
  }

  protected override suspend fun upsertRecipeList(list: List<RecipeEntity>) {
    // Each recipe is inserted, or updated in place when its recipeId already exists, inside a
    // write transaction.
    return performSuspending(db, false, true) { _connection ->
      __upsertAdapterOfRecipeEntity.upsert(_connection, list)
    }
  }

  protected override suspend fun upsertRecipe(entity: RecipeEntity) {
    // Single-entity overload that uses the same recipe upsert adapter as the list version.
    return performSuspending(db, false, true) { _connection ->
      __upsertAdapterOfRecipeEntity.upsert(_connection, entity)
    }
  }

  protected override suspend fun upsertEntityList(categories: List<RecipeCategoryEntity>) {
    // Goes through the same category upsert adapter as upsertCategoryList, with the same
    // insert-or-update behaviour per element.
    return performSuspending(db, false, true) { _connection ->
      __upsertAdapterOfRecipeCategoryEntity.upsert(_connection, categories)
    }
  }

  override suspend fun getAll(): List<RecipeCategoryEntity> {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
    val _sql: String = "SELECT * FROM recipe_category"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once, before stepping. A missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: MutableList<RecipeCategoryEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so an empty
        // table yields an empty list.
        while (_stmt.step()) {
          val _item: RecipeCategoryEntity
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
          _item = RecipeCategoryEntity(_tmpCategoryId,_tmpName,_tmpImageUrl,_tmpImagePhotographer)
          // modified is not a constructor parameter, so it is assigned after the entity is built.
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  override suspend fun getById(categoryId: String): RecipeCategoryEntity? {
    // Returns the first row whose categoryId equals the argument, or null when no row matches.
    val _sql: String = "SELECT * FROM recipe_category WHERE categoryId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding indices start at 1, and the query has a single placeholder.
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImagePhotographer: Int = getColumnIndexOrThrow(_stmt, "imagePhotographer")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: RecipeCategoryEntity?
        if (_stmt.step()) {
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
          _result =
              RecipeCategoryEntity(_tmpCategoryId,_tmpName,_tmpImageUrl,_tmpImagePhotographer)
          _result.modified = _stmt.getLong(_columnIndexOfModified)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun lastModified(): Long? {
    // MIN over an empty table still yields one row holding NULL, which becomes null here.
    // Otherwise the smallest modified value is returned: rows with 5 and 9 give 5.
    val _sql: String = "SELECT MIN(modified) FROM recipe_category"
    return performSuspending(db, true, false) { _connection ->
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

  override suspend fun deleteAll() {
    // Removes every category row in a write transaction. The result of step is not inspected.
    val _sql: String = "DELETE FROM recipe_category"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every category whose id is not in the list. There is one placeholder per id: for
   * ["a","b"] the SQL ends IN (?,?), with "a" bound at 1 and "b" at 2.
   */
  override suspend fun deleteAllExceptWithIds(categoryIds: List<String>?) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM recipe_category WHERE NOT categoryId IN (")
    // A null list still gets one placeholder, bound to NULL below. NOT categoryId IN (NULL) is
    // never true, so nothing is deleted. An empty list builds IN (), which SQLite treats as false,
    // so every row is deleted.
    val _inputSize: Int = if (categoryIds == null) 1 else categoryIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (categoryIds == null) {
          _stmt.bindNull(_argIndex)
        } else {
          // _argIndex rises after each bind, so the ids fill consecutive positions that line up
          // with the placeholders built above.
          for (_item: String in categoryIds) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists no converter classes. TypeConverter is called by name in the bind code rather than
   * supplied to the database as a converter instance.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
