/*
 * Holds a chip's id, title and image resource as read-only values.
 */
package com.pelmevex.riyadhparking.domain.common.model

class ChipItem (
     val id:Int,
     val title:String,
     val imageRes:Int
)
