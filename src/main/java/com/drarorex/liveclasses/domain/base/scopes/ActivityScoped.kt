package com.drarorex.liveclasses.domain.base.scopes

import javax.inject.Scope

/**
 * Scope annotation for Activity bound types
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
