package com.pelvemex.mba.tsoperator.pojo.app_color

import com.google.gson.annotations.SerializedName

/** The operator's colours, each a string that Color.parseColor reads, such as "#1565C0". */
data class AppColorResponse(
    @SerializedName("icons_and_buttons_color") val iconsAndButtonsColor: String = "",
    @SerializedName("nav_bg_color") val navBgColor: String = "",
    @SerializedName("text_title_color") val textTitleColor: String = "",
    @SerializedName("text_field_placeholder_color") val textFieldPlaceholderColor: String = ""
)
