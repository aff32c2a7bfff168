package com.drarorex.liveclasses.utils

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Crops images to a circle; Glide's CircleCrop does the work.
 */
class GlideCircleTransformation : CircleCrop()
