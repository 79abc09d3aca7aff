/*
 * Turns domain instructions into instruction rows, attaching the owning recipe id that the domain
 * model does not carry.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.domain.model.Instruction

object InstructionDomainMapper {

    fun List<Instruction>.mapToEntityList(recipeId: String): List<InstructionEntity> {
        return map { it.mapToEntity(recipeId) }
    }

    fun Instruction.mapToEntity(recipeId: String): InstructionEntity {
        // The constructor is called by position, recipeId then order then text, so the order must
        // match InstructionEntity's parameters.
        return InstructionEntity(recipeId, order, text)
    }

}
