/*
 * Converts stored instruction rows back into domain instructions, keeping order and text and
 * dropping the recipe id.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.domain.model.Instruction

object InstructionEntityMapper {

    fun List<InstructionEntity>.mapToInstructionList() : List<Instruction> {
        return map { it.mapToInstruction() }
    }

    fun InstructionEntity.mapToInstruction() : Instruction {
        return Instruction(order, text)
    }

}
