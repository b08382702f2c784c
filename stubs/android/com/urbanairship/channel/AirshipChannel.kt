// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel.
package com.urbanairship.channel

class AirshipChannel(val id: String?)
