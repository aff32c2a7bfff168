/*
 * Gson helpers that load a JSON asset into a type, parse a string as a list or an object, and read
 * a Retrofit HttpException's error body as a BaseResponse.
 */
package com.drarorex.data.constant

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import java.lang.reflect.Type
import retrofit2.HttpException

/**
 * Because T is reified in an inline function, the TypeToken keeps T's full generic type, so
 * List<Foo> yields Foo elements; other types use the raw class, and use closes the reader either
 * way.
 */
inline fun <reified T> Context.loadAssetFile(fileName: String, gson: Gson): T {
    return if (T::class == List::class) {
        this.assets.open(fileName).reader().use {
            gson.fromJson<T>(
                it,
                object : TypeToken<T>() {}.type
            )
        }
    } else {
        this.assets.open(fileName).reader().use { gson.fromJson<T>(it, T::class.java) }
    }
}

// Compares a Java Class with a KClass, so the object branch is always taken
fun <T> Gson.toListOrObject(data: String,klass: Class<T>): T {
    return if ((klass as Any) == List::class) {
        this.fromJson(data, object : TypeToken<T>() {}.type)
    } else {
        this.fromJson(data, klass)
    }
}
/**
 * errorBody().string() consumes the body, so it can be read once; type must describe BaseResponse
 * with its type argument, such as one taken from a TypeToken.
 */
fun<T> Gson.getError(ex:HttpException, type:Type):BaseResponse<T>{
   return this.fromJson(
        ex.response()?.errorBody()?.string() ?: "",
        type
    )
}
