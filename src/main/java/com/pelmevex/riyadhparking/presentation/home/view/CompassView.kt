/*
 * Draws a two-coloured needle whose rotation follows bearing, which both the map and, while
 * registered, the rotation-vector sensor set, and whichever writes last wins. start registers this
 * view as a sensor listener at UI rate and stop removes it, so the two calls must come in pairs or
 * the listener stays registered. Each sensor event is turned into an azimuth and redrawn through
 * setBearing.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View

/**
 * A compass needle pointing north. The map's bearing turns it through [setBearing]; between
 * [start] and [stop] the device's rotation sensor turns it too.
 */
class CompassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), SensorEventListener {

    /**
     * Nullable, so a device without a sensor service leaves the needle driven by the map alone.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val northPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val southPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val needle = Path()
    /**
     * Reused buffers for the rotation matrix and for azimuth, pitch and roll, so sensor events
     * allocate nothing.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    /** Degrees clockwise from north that the top of the map (or the device) faces. */
    var bearing: Float = 0f
        private set

    fun setBearing(bearing: Float) {
        this.bearing = bearing
        invalidate()
    }

    fun start() {
        // A device without a rotation-vector sensor registers nothing, and start then does
        // nothing.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // orientation[0] is the azimuth in radians from -π to π, so the bearing set here runs from
        // -180 to 180 degrees; 1.5708 rad gives 90.
        setBearing(Math.toDegrees(orientation[0].toDouble()).toFloat())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side, so the needle fits a non-square view: in a 200 by 100 view it is
        // 50, and the needle is 100 pixels tall and 25 wide.
        val half = minOf(cx, cy)
        // save and restore keep the rotation from affecting anything drawn on this canvas after
        // onDraw.
        canvas.save()
        // The needle turns against the bearing so that it keeps pointing north.
        canvas.rotate(-bearing, cx, cy)
        needle.reset()
        // The north half is a triangle from a tip above the centre to a base that reaches a
        // quarter of half on each side of the centre.
        needle.moveTo(cx, cy - half); needle.lineTo(cx + half / 4, cy); needle.lineTo(cx - half / 4, cy); needle.close()
        canvas.drawPath(needle, northPaint)
        // Reset so that the south triangle does not add onto the north one.
        needle.reset()
        needle.moveTo(cx, cy + half); needle.lineTo(cx + half / 4, cy); needle.lineTo(cx - half / 4, cy); needle.close()
        canvas.drawPath(needle, southPaint)
        canvas.restore()
    }
}
