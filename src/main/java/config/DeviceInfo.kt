package config

/**
 * The device and app that report telemetry. The model is given as `model` and read as `deviceModel`.
 */
class DeviceInfo(
    val osName: String?,
    model: String,
    val type: String,
    val brand: String,
    val appId: String?,
    val appVersion: String
) : ParamSource {
    val deviceModel: String = model

    override val params: Map<String, String>
        get() = mapOf(
            "osName" to osName.orEmpty(),
            "deviceModel" to deviceModel,
            "deviceType" to type,
            "brand" to brand,
            "appID" to appId.orEmpty(),
            "appVersion" to appVersion
        )
}
