/*
 * Gson model of one item in an image list, holding its identifiers, names, storage path, download
 * URL, category and parent id.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because file, identityList and fileBytes are typed Any, Gson fills them with whatever JSON shape
 * arrives: a map, list, string, number, boolean or null.
 */
data class ImageListItem(
    @SerializedName("path") val path: String,

    @SerializedName("file") val file: Any,

    @SerializedName("systemGeneratedName") val systemGeneratedName: String,

    @SerializedName("identityList") val identityList: Any,

    @SerializedName("name") val name: String,

    @SerializedName("downloadURL") val downloadURL: String,

    @SerializedName("id") val id: String,

    @SerializedName("fileBytes") val fileBytes: Any,

    @SerializedName("category") val category: String,

    @SerializedName("parentId") val parentId: String
)
