/*
 * Converts instruction DTOs into domain instructions, one to one, keeping only order and text.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.api.dto.InstructionDto
import de.tortanix.recipe.domain.model.Instruction

object InstructionDtoMapper {

    fun List<InstructionDto>.mapToInstructionList() : List<Instruction> {
        return map { it.mapToInstruction() }
    }

    fun InstructionDto.mapToInstruction() : Instruction {
        return Instruction(order, text)
    }

}
