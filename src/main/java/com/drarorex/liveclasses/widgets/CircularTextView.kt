/*
 * Draws a filled circle with a coloured ring behind a TextView's text, and makes the view a square
 * sized to its longer side. The stroke width and both colours are set through the setters and read
 * on every draw. If a colour is never set it stays 0, which is fully transparent.
 */
package com.drarorex.liveclasses.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

class CircularTextView : TextView {
    private var strokeWidth: Float = 0.0f
    internal var strokeColor: Int = 0
    internal var solidColor: Int = 0
    private var appliedDiameter: Int = 0

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun draw(canvas: Canvas) {

        val circleSolid = Paint()
        circleSolid.color = solidColor
        circleSolid.flags = Paint.ANTI_ALIAS_FLAG

        val circleStroke = Paint()
        circleStroke.color = strokeColor
        circleStroke.flags = Paint.ANTI_ALIAS_FLAG

        val h = height
        val w = width
        // The longer side wins: a 60×40 view gives a diameter of 60 and a radius of 30, so the
        // circle is centred at (30, 30).
        val diameter = if (h > w) h else w
        val radius: Int = diameter / 2

        // Force a square view so the circle fits
        if (diameter != appliedDiameter) {
            // Remembering the applied size stops setHeight and setWidth from running on every draw
            // once the view already has this size, since each of those calls requests a new
            // layout.
            appliedDiameter = diameter
            height = diameter
            width = diameter
        }

        val x = radius.toFloat()
        val y = radius.toFloat()

        // Outer circle is the stroke, inner circle the solid fill
        canvas.drawCircle(x, y, x, circleStroke)
        // The fill goes over the stroke circle with a radius smaller by strokeWidth, so only a
        // ring of that width shows the stroke colour. super.draw runs last, so the text sits on
        // top.
        canvas.drawCircle(x, y, x - strokeWidth, circleSolid)

        super.draw(canvas)
    }

    fun setStrokeWidth(dp: Int) {
        val scale = context.resources.displayMetrics.density
        // Converts dp to pixels with the screen density: 2 dp at density 3.0 stores 6 px.
        this.strokeWidth = dp * scale
    }

    fun setStrokeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // setSolidColor below does the same.
        this.strokeColor = Color.parseColor(color)
    }

    fun setSolidColor(color: String) {
        this.solidColor = Color.parseColor(color)
    }
}
