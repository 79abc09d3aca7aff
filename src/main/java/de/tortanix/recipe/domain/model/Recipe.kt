/*
 * Recipe is an immutable recipe model that can report its own expiry and travel through Android
 * Parcels. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two must always change together. Each list is written as
 * its size followed by its elements, using the element types' own parcel code. A nullable number
 * is written as a 0 or 1 presence flag, then the value if present. The featured window feeds both
 * isFeatured and isExpired.
 */
package de.tortanix.recipe.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Expirable
import java.io.Serializable
import java.time.LocalDateTime

data class Recipe(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val photographer: String?,
    val teaser: String? = null,
    val instructions: List<Instruction>,
    val ingredients: List<Ingredient>,
    val categories: List<Category>,
    val externalUrl: String?,
    val servingAttachment: String?,
    val numberOfServings: Int?,
    val preparationTime: Int?,
    val portionStepWide: Double?,
    val portionUnit: String?,
    val calories: Int?,
    val filters: List<String>?,
    val publishingDate: LocalDateTime?,
    val featuredFrom: LocalDateTime?,
    val featuredTo: LocalDateTime?
) : Expirable, Parcelable {
    /**
     * Both bounds must be set, so a window with only one end counts as not featured.
     */
    val isFeatured: Boolean
        get() = (featuredFrom != null && featuredTo != null)

    // True once the end of the featured period has passed
    override fun isExpired(): Boolean {
        // Without a complete window a recipe never expires, so recipes that are not featured stay
        // valid indefinitely.
        if (featuredFrom == null || featuredTo == null) {
            return false
        }

        // Reading the clock once gives a single instant to compare against.
        val now = LocalDateTime.now()
        // The check is strict: with featuredTo at 10:00 and now exactly 10:00 the result is false.
        // featuredFrom is not compared, so a window that has not started yet is also not expired.
        return now.isAfter(featuredTo)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the flattened form holds no special objects such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(photographer)
        dest.writeString(teaser)
        // The count goes before the elements so the reader knows how many entries to consume
        // before the next field starts.
        dest.writeInt(instructions.size)
        for (instruction in instructions) {
            instruction.writeToParcel(dest, flags)
        }
        dest.writeInt(ingredients.size)
        for (ingredient in ingredients) {
            ingredient.writeToParcel(dest, flags)
        }
        dest.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, flags)
        }
        dest.writeString(externalUrl)
        dest.writeString(servingAttachment)
        // For example, 4 servings writes 1 then 4, while null writes only 0. The reader checks the
        // flag before it reads a value.
        if (numberOfServings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfServings)
        }

        if (preparationTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(preparationTime)
        }

        if (portionStepWide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(portionStepWide)
        }

        dest.writeString(portionUnit)

        if (calories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(calories)
        }

        dest.writeStringList(filters)
        // LocalDateTime is Serializable, and the nullable cast lets an absent date pass through
        // writeSerializable as null.
        dest.writeSerializable(publishingDate as Serializable?)
        dest.writeSerializable(featuredFrom as Serializable?)
        dest.writeSerializable(featuredTo as Serializable?)
    }

    /**
     * Each read here must match the field order in writeToParcel, because a single missing or
     * extra read shifts every later value.
     */
    class Creator : Parcelable.Creator<Recipe> {
        override fun createFromParcel(source: Parcel): Recipe {
            // id and name are asserted non-null when the Recipe is built, so a parcel that carries
            // null in either slot throws there.
            val id = source.readString()
            val name = source.readString()
            val imageUrl = source.readString()
            val photographer = source.readString()
            val teaser = source.readString()
            val instructionsSize = source.readInt()
            // The list is presized to the count that was written, so the repeat loop fills it
            // without reallocating.
            val instructions = ArrayList<Instruction>(instructionsSize)
            repeat(instructionsSize) {
                instructions.add(Instruction.CREATOR.createFromParcel(source))
            }
            val ingredientsSize = source.readInt()
            val ingredients = ArrayList<Ingredient>(ingredientsSize)
            repeat(ingredientsSize) {
                ingredients.add(Ingredient.CREATOR.createFromParcel(source))
            }
            val categoriesSize = source.readInt()
            val categories = ArrayList<Category>(categoriesSize)
            repeat(categoriesSize) {
                categories.add(Category.CREATOR.createFromParcel(source))
            }
            val externalUrl = source.readString()
            val servingAttachment = source.readString()
            // The flag is read first, and the value is read only when the flag is nonzero, which
            // mirrors the writer's layout.
            val numberOfServings = if (source.readInt() == 0) null else source.readInt()
            val preparationTime = if (source.readInt() == 0) null else source.readInt()
            val portionStepWide = if (source.readInt() == 0) null else source.readDouble()
            val portionUnit = source.readString()
            val calories = if (source.readInt() == 0) null else source.readInt()
            val filters = source.createStringArrayList()
            val publishingDate = source.readSerializable() as LocalDateTime?
            val featuredFrom = source.readSerializable() as LocalDateTime?
            val featuredTo = source.readSerializable() as LocalDateTime?
            return Recipe(
                id = id!!,
                name = name!!,
                imageUrl = imageUrl,
                photographer = photographer,
                teaser = teaser,
                instructions = instructions,
                ingredients = ingredients,
                categories = categories,
                externalUrl = externalUrl,
                servingAttachment = servingAttachment,
                numberOfServings = numberOfServings,
                preparationTime = preparationTime,
                portionStepWide = portionStepWide,
                portionUnit = portionUnit,
                calories = calories,
                filters = filters,
                publishingDate = publishingDate,
                featuredFrom = featuredFrom,
                featuredTo = featuredTo
            )
        }

        /**
         * newArray supplies a typed array when a Parcel reads several Recipes at once.
         */
        override fun newArray(size: Int) = arrayOfNulls<Recipe?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipe> = Creator()
    }
}
