package keys

/**
 * The choice a settings option stands for: the level-one row, the level-two row and the option
 * clicked. SettingsStageThree matches it by value.
 */
data class SettingKey(val viewId: Int, val settingId: Int, val optionId: Int)
