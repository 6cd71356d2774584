/*
 * Validates a challenge-response message whose fields arrive as raw JSON elements in a
 * ChallengeTexts2, and builds a CResMessage from it. During construction, parseToField classifies
 * each element as missing, blank, empty, invalid or present, then per-field checks narrow it, and
 * the result is kept in a private property. Each check method looks for one kind of problem and
 * returns a DetectionInfo, or null if it finds none. Callers should run checkRequiredElements and
 * checkDataFormat before checkMessageVersion or buildAuthRequest, because those two cast required
 * fields to PresentValue. fieldNames gets its error-detail names by reflection over the
 * properties, so it must stay declared after all of them.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson as JsonConverter
import com.google.gson.JsonObject as JsonDict
import com.google.gson.JsonElement as JsonItem
import com.google.gson.JsonArray as JsonList
import com.google.gson.JsonPrimitive as JsonScalar
import com.ei.mp.sdkv2.internal.ProtocolErrorCode as Error

/**
 * texts is only a constructor parameter, read while the properties initialize; after construction
 * the checks use only the stored results.
 */
internal class ProtocolMessageValidator(texts: ChallengeTexts2) : Validator {

    companion object {
        /**
         * Both bounds are 3, so only text of exactly three characters passes.
         */
        private val fixedLengthRange = 3.rangeTo(3)
        /**
         * Allows lengths 0 through 100000, so an empty string would pass the length check if it
         * got this far, but parseToField already turns it into EmptyValue.
         */
        private val amountRange = 0.rangeTo(100000)
        private val shortTextRange = 0.rangeTo(45)
        private val longTextRange = 0.rangeTo(256)
        /**
         * Lengths 5 through 8 pass, so a 4-character or 9-character version text becomes invalid.
         */
        private val codeRange = 5.rangeTo(8)
        private val textLimitRange = 0.rangeTo(350)

        // Classifies a raw JSON element as missing, null, empty, unparseable or present.
        private inline fun <reified T : Any> JsonItem?.parseToField(): FieldValue<T> {
            // A key absent from the message arrives as Kotlin null and counts as missing, which is
            // distinct from an explicit JSON null.
            if (this == null) return MissingValue()
            if (isJsonNull) return BlankValue()
            // An empty object, array or string is caught before Gson runs, so an empty string
            // never becomes a present String.
            if (this is JsonDict && size() == 0) return EmptyValue()
            if (this is JsonList && size() == 0) return EmptyValue()
            if (this is JsonScalar && isString() && asString.isEmpty()) return EmptyValue()
            // Any exception Gson throws, such as on a type mismatch, is mapped to InvalidValue
            // instead of propagating.
            return try {
                // The anonymous TypeToken subclass keeps the reified generic type, so a list is
                // parsed with its element type rather than as a raw list.
                val parsed: T = JsonConverter().fromJson(this, object : TypeToken<T>() {}.type)
                PresentValue(parsed)
            } catch (e: Exception) {
                InvalidValue()
            }
        }

        /**
         * These wrappers only delegate to ViewUtils so the property initializers can chain checks
         * after parseToField.
         */
        private fun FieldValue<String>.parseUuid() = ViewUtils.parseUuid(this)
        private fun FieldValue<String>.parseBoolean() = ViewUtils.parseBoolean(this)
        private fun FieldValue<String>.validateLength(range: IntRange) = ViewUtils.validateLength(this, range)

        /**
         * Non-present values pass through untouched, so a missing list stays missing instead of
         * becoming invalid.
         */
        private fun FieldValue<List<MessageExtension>>.validateExtensionList(): FieldValue<List<MessageExtension>> {
            if (this !is PresentValue) return this
            // Eleven or more extensions fail; exactly ten pass.
            if (value.size > 10) return InvalidValue()
            for (extension in value) {
                // checkNotNull throws IllegalStateException on null, which is turned into
                // InvalidValue, so one incomplete extension rejects the whole list.
                try {
                    checkNotNull(extension.criticalityIndicator)
                    checkNotNull(extension.extensionData)
                    checkNotNull(extension.extensionId)
                    checkNotNull(extension.extensionName)
                } catch (e: IllegalStateException) {
                    return InvalidValue()
                }
                // The limits apply to each extension: data whose string form exceeds 8059
                // characters, or an id or name longer than 64, fails. The !! cannot throw here
                // because of the null checks above.
                if (extension.extensionData.toString().length > 8059) return InvalidValue()
                if (extension.extensionId!!.length > 64) return InvalidValue()
                if (extension.extensionName!!.length > 64) return InvalidValue()
            }
            return this
        }

        private fun FieldValue<List<Map<String, String>>>.validateCustomFieldMaps(): FieldValue<List<Map<String, String>>> =
            when (this) {
                is PresentValue -> {
                    // Every map must hold exactly one entry, so a list such as [{"a":"1"},{}] is
                    // invalid as a whole.
                    if (value.any { it.size != 1 }) InvalidValue()
                    else this
                }
                else -> this
            }
    }

    /**
     * The id is parsed as a UUID; validateTransactionIds later compares its string form with the
     * expected id.
     */
    private val sdkTransId = texts
        .threeDsServerTransId
        .parseToField<String>()
        .parseUuid()

    /**
     * Must be exactly three characters; matchesSdkInterfaceType later reads it as a number.
     */
    private val sdkInterfaceType = texts
        .acsCounterAtoS
        .parseToField<String>()
        .validateLength(fixedLengthRange)

    private val threeDsServerTransId = texts
        .acsTransId
        .parseToField<String>()
        .parseUuid()

    private val billingAmount = texts
        .acsHtml
        .parseToField<String>()
        .validateLength(amountRange)

    private val purchaseAmount = texts
        .acsHtmlRefresh
        .parseToField<String>()
        .validateLength(amountRange)

    /**
     * Parsed straight into ChallengeFormat with no further check; collectFieldValues branches on
     * the result.
     */
    private val uiType = texts
        .acsUiType
        .parseToField<ChallengeFormat>()

    private val acsUrl = texts
        .challengeAddInfo
        .parseToField<String>()
        .validateLength(longTextRange)

    /**
     * The parsed boolean chooses between the two branches of collectFieldValues and
     * buildAuthRequest.
     */
    private val sdkFlag = texts
        .challengeCompletionInd
        .parseToField<String>()
        .parseBoolean()

    private val cardholderName = texts
        .challengeInfoHeader
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val acctInfo = texts
        .challengeInfoLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val acctNumber = texts
        .challengeInfoText
        .parseToField<String>()
        .validateLength(textLimitRange)

    private val sdkRequired = texts
        .challengeInfoTextIndicator
        .parseToField<String>()
        .parseBoolean()

    /**
     * Accepted only when every list entry is a single-entry map.
     */
    private val customFields = texts
        .challengeSelectInfo
        .parseToField<List<Map<String, String>>>()
        .validateCustomFieldMaps()

    private val merchantName = texts
        .expandInfoLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val merchantCode = texts
        .expandInfoText
        .parseToField<String>()
        .validateLength(longTextRange)

    /**
     * resultsStatus and transStatus are parsed into SequestedCard objects with no further check.
     */
    private val resultsStatus = texts
        .issuerImage
        .parseToField<SequestedCard>()

    /**
     * Critical entries in this list are reported by checkCriticalExtensions.
     */
    private val messageExtensions = texts
        .messageExtension
        .parseToField<List<MessageExtension>>()
        .validateExtensionList()

    /**
     * checkMessageType accepts only CRes or Erro here.
     */
    private val messageType = texts
        .messageType
        .parseToField<MessageType>()

    private val messageVersion = texts
        .messageVersion
        .parseToField<String>()
        .validateLength(codeRange)

    private val sdkMaxTimeout = texts
        .oobAppUrl
        .parseToField<String>()
        .validateLength(longTextRange)

    private val deviceChannel = texts
        .oobAppLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val challengeCompletion = texts
        .oobContinueLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val transStatus = texts
        .psImage
        .parseToField<SequestedCard>()

    private val oobContinue = texts
        .resendInformationLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val dsTransId = texts
        .sdkTransId
        .parseToField<String>()
        .parseUuid()

    private val sdkReferenceNumber = texts
        .submitAuthenticationLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val challengeIndicator = texts
        .transStatus
        .parseToField<String>()
        .parseBoolean()

    private val threeDsRequestorUrl = texts
        .whyInfoLabel
        .parseToField<String>()
        .validateLength(shortTextRange)

    private val transStatusReason = texts
        .whyInfoText
        .parseToField<String>()
        .validateLength(longTextRange)

    /**
     * Builds the list of fields this message requires: seven always, one more chosen by sdkFlag,
     * then the fields for the challenge format. For example, sdkFlag false with uiType OOB gives 7
     * + 1 + 3 = 11 values, and sdkFlag true gives 8. If sdkFlag or uiType is not present, the
     * parts that depend on it are left out, and the gap is still reported through the base list or
     * the uiType entry.
     */
    private fun collectFieldValues(): List<FieldValue<*>> = listOf(
        sdkTransId,
        sdkInterfaceType,
        threeDsServerTransId,
        sdkFlag,
        messageType,
        messageVersion,
        dsTransId
    ) +
        when (sdkFlag) {
            is PresentValue ->
                if (sdkFlag.value) listOf(challengeIndicator)
                else listOf(uiType)
            else -> emptyList()
        } +
        when (sdkFlag) {
            is PresentValue ->
                if (sdkFlag.value) emptyList()
                else when (uiType) {
                    is PresentValue ->
                        when {
                            // TEXT requires the header, label, info text and submit label values.
                            uiType.value == ChallengeFormat.TEXT ->
                                listOf(
                                    cardholderName,
                                    acctInfo,
                                    acctNumber,
                                    sdkReferenceNumber
                                )

                            // The select formats add customFields to the TEXT set; SINGLE_SELECT
                            // and MULTI_SELECT require the same fields.
                            uiType.value == ChallengeFormat.SINGLE_SELECT ->
                                listOf(
                                    cardholderName,
                                    acctInfo,
                                    acctNumber,
                                    customFields,
                                    sdkReferenceNumber
                                )

                            uiType.value == ChallengeFormat.MULTI_SELECT ->
                                listOf(
                                    cardholderName,
                                    acctInfo,
                                    acctNumber,
                                    customFields,
                                    sdkReferenceNumber
                                )

                            // OOB drops acctInfo and sdkReferenceNumber and requires
                            // challengeCompletion instead.
                            uiType.value == ChallengeFormat.OOB ->
                                listOf(
                                    cardholderName,
                                    acctNumber,
                                    challengeCompletion,
                                )

                            // HTML requires only billingAmount; any other format requires nothing
                            // more.
                            uiType.value == ChallengeFormat.HTML ->
                                listOf(billingAmount)

                            else -> emptyList()
                        }

                    else -> emptyList()
                }

            else -> emptyList()
        }

    /**
     * toByteOrNull parses the three-character text as a decimal number and yields null if it is
     * not a number in -128..127, so such text never matches. An absent or invalid value never matches.
     */
    fun matchesSdkInterfaceType(interfaceType: Byte) =
        when (sdkInterfaceType) {
            is PresentValue -> interfaceType == sdkInterfaceType.value.toByteOrNull()
            else -> false
        }

    /**
     * Returns null only when all three stored ids equal the given strings; any single mismatch
     * yields TRANSACTION_ID_NOT_RECOGNISED.
     */
    fun validateTransactionIds(
        sdkTransIdValue: String,
        threeDsServerTransIdValue: String,
        dsTransIdValue: String
    ): DetectionInfo? {
        // A null from valueOrNull never equals the non-null String parameter, so an absent id
        // always produces the error.
        val validSdkTransId = sdkTransId.valueOrNull()?.toString()
        val validThreeDsServerTransId = threeDsServerTransId.valueOrNull()?.toString()
        val validDsTransId = dsTransId.valueOrNull()?.toString()
        return if (validSdkTransId == sdkTransIdValue &&
            validThreeDsServerTransId == threeDsServerTransIdValue &&
            validDsTransId == dsTransIdValue
        ) null
        else DetectionInfo(
            Error.TRANSACTION_ID_NOT_RECOGNISED,
            "Transaction ID received is not valid for the receiving component.",
            "The Transaction ID received was invalid."
        )
    }

    /**
     * Every extension flagged as critical is reported, because no extension id is recognised here;
     * a missing or invalid list yields null.
     */
    fun checkCriticalExtensions(): DetectionInfo? =
        when (messageExtensions) {
            is PresentValue -> {
                // For example, critical extensions with ids a and b give the detail "a,b", while a
                // list with no critical entries gives null.
                messageExtensions
                    .value
                    .filter { it.criticalityIndicator }
                    .map { it.extensionId }
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        DetectionInfo(
                            Error.CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED,
                            "Critical message extension not recognised.",
                            it.joinToString(",")
                        )
                    }
            }

            else -> null
        }

    /**
     * The cast throws ClassCastException unless messageVersion is present, so call this only after
     * the required-element and data-format checks pass.
     */
    fun checkMessageVersion(): DetectionInfo? =
        if ((messageVersion as PresentValue).value == ProtocolVersion.TDS210.version) null
        else DetectionInfo(
            Error.MESSAGE_VERSION_NOT_SUPPORTED,
            "Message Version Number received is not valid for the receiving component.",
            ProtocolVersion.TDS210.version
        )

    /**
     * Assumes sdkFlag and all required fields are PresentValue; a failed cast throws
     * ClassCastException.
     */
    fun buildAuthRequest(): CResMessage =
        if ((sdkFlag as PresentValue).value) {
            // challengeIndicator is required when sdkFlag is true, so the cast holds once the
            // earlier checks pass; true maps to "Y", false to "N".
            val transStatusFlag = if ((challengeIndicator as PresentValue).value) "Y" else "N"
            // Only the ids, message type and version, extensions, the "Y" flag and the status
            // letter are filled; every other argument is null.
            CResMessage(
                (sdkTransId as PresentValue).value,
                (sdkInterfaceType as PresentValue).value,
                (threeDsServerTransId as PresentValue).value,
                null,
                null,
                null,
                null,
                "Y",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                messageExtensions.valueOrNull(),
                (messageType as PresentValue).value,
                (messageVersion as PresentValue).value,
                null,
                null,
                null,
                null,
                null,
                (dsTransId as PresentValue).value,
                null,
                transStatusFlag,
                null,
                null
            )
        } else {
            // Optional fields pass through valueOrNull, and "N" takes the place that holds "Y" in
            // the other branch.
            CResMessage(
                (sdkTransId as PresentValue).value,
                (sdkInterfaceType as PresentValue).value,
                (threeDsServerTransId as PresentValue).value,
                billingAmount.valueOrNull(),
                purchaseAmount.valueOrNull(),
                uiType.valueOrNull(),
                acsUrl.valueOrNull(),
                "N",
                cardholderName.valueOrNull(),
                acctInfo.valueOrNull(),
                acctNumber.valueOrNull(),
                sdkRequired.valueOrNull(),
                customFields.valueOrNull(),
                merchantName.valueOrNull(),
                merchantCode.valueOrNull(),
                resultsStatus.valueOrNull(),
                messageExtensions.valueOrNull(),
                (messageType as PresentValue).value,
                (messageVersion as PresentValue).value,
                sdkMaxTimeout.valueOrNull(),
                deviceChannel.valueOrNull(),
                challengeCompletion.valueOrNull(),
                transStatus.valueOrNull(),
                oobContinue.valueOrNull(),
                (dsTransId as PresentValue).value,
                sdkReferenceNumber.valueOrNull(),
                null,
                threeDsRequestorUrl.valueOrNull(),
                transStatusReason.valueOrNull()
            )
        }

    /**
     * Fails both for a non-present messageType and for any value other than CRes or Erro.
     */
    fun checkMessageType(): DetectionInfo? =
        if (messageType is PresentValue && messageType.value in listOf(MessageType.CRes, MessageType.Erro)) null
        else DetectionInfo(Error.MESSAGE_RECEIVED_INVALID, "Message is not CRes nor Erro.", "Invalid message type")

    /**
     * Reports only required fields that are missing, empty or blank; a required field holding
     * InvalidValue is left for checkDataFormat. Names come from fieldNames and are joined with
     * commas.
     */
    fun checkRequiredElements(): DetectionInfo? =
        collectFieldValues()
            .filter { it is MissingValue || it is EmptyValue || it is BlankValue }
            .map { fieldNames[it] }
            .takeIf { it.isNotEmpty() }
            ?.let {
                DetectionInfo(
                    Error.REQUIRED_DATA_ELEMENT_MISSING,
                    "A message element required is missing from the message.",
                    it.joinToString(",")
                )
            }

    /**
     * Reports optional fields, those outside collectFieldValues, that hold an explicit JSON null
     * or an empty value; an optional field that is simply missing is accepted. collectFieldValues
     * is rebuilt for each key.
     */
    fun checkElementFormat(): DetectionInfo? =
        fieldNames
            .filterKeys { it !in collectFieldValues() }
            .filterKeys { it is BlankValue || it is EmptyValue }
            .values
            .takeIf { it.isNotEmpty() }
            ?.let {
                DetectionInfo(
                    Error.INVALID_DATA_FORMAT,
                    "Data element not in the required format or value is invalid.",
                    it.joinToString(",")
                )
            }

    /**
     * Reports every field holding InvalidValue, whether required or optional.
     */
    fun checkDataFormat(): DetectionInfo? =
        fieldNames
            .filterKeys { it is InvalidValue }
            .values
            .takeIf { it.isNotEmpty() }
            ?.let {
                DetectionInfo(
                    Error.INVALID_DATA_FORMAT,
                    "Data element not in the required format or value is invalid.",
                    it.joinToString(",")
                )
            }

    // Maps every field value of this instance to the name of the field holding it.
    private val fieldNames = this::class
        .java
        .declaredFields
        .map { it[this] to it.name }
        .filter { it.first is FieldValue<*> }
        .filterIsInstance<Pair<FieldValue<*>, String>>()
        .toMap()
}
