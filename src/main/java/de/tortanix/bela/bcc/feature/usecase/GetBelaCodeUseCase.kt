/*
 * Turns the repository's card stream into display codes through CardToCodeFlow, which calls
 * generatorCode for each card. The password is built from the card's Base32 secret, period and
 * digit count at the current clock time, so each call can yield a different code.
 */
package de.tortanix.bela.bcc.feature.usecase

import com.google.common.io.BaseEncoding
import de.tortanix.api.internal.security.TOTP
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.CardSecurity
import de.tortanix.bela.bcc.domain.repository.CardRepository
import de.tortanix.bela.bcc.feature.code.CodeContract
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.ui.text.toUiText
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.util.HexUtils
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBelaCodeUseCase @Inject constructor(
    private val cardRepository: CardRepository
) : ObservableOutcomeFlowUseCase<Request, CodeContract.Value>() {

    suspend operator fun invoke() = invoke(params = Request.load())

    override suspend fun doWork(params: Request): Flow<Outcome<CodeContract.Value, Error>> =
        CardToCodeFlow(
            flow = cardRepository.getCard(),
            useCase = this
        )

    // The code is the card number followed by the current one-time password
    fun generatorCode(card: Card): CodeContract.Value {
        val totp = generateOtp(card.security)
        // clientId drops the first three characters of the card number, and data joins the two
        // parts with no separator; for example, card 1234567 with password 042311 gives data
        // 1234567042311 and clientId 4567.
        return CodeContract.Value(
            data = card.cardNumber + totp,
            clientId = card.cardNumber.drop(3).toUiText(),
            otp = totp.toUiText()
        )
    }

    private fun generateOtp(security: CardSecurity): String =
        generateOtp(
            secret = security.secret,
            dateTime = OffsetDateTime.now(),
            period = security.period,
            length = security.digits
        )

    private fun generateOtp(
        secret: String,
        dateTime: OffsetDateTime,
        period: Long,
        length: Int
    ): String {
        // Time step counter, hex encoded as expected by TOTP
        val time = (dateTime.toEpochSecond() / period).toString(16)
        // For example, epoch second 1000 with period 30 gives step 33, which is passed on as "21";
        // a period of zero throws ArithmeticException.
        return generateOtp(secret, time, length)
    }

    private fun generateOtp(secret: String, time: String, length: Int): String {
        return TOTP.generateSHA1(
            key = HexUtils.toHexString(decodeBase32(secret)),
            time = time,
            length = length
        )
    }

    private fun decodeBase32(secret: String): ByteArray {
        // Upper-casing lets lower-case secrets decode, since Guava's base32 alphabet is upper
        // case; any other invalid character makes decode throw IllegalArgumentException.
        return BaseEncoding.base32().decode(secret.uppercase())
    }

}
