/*
 * Declares an empty type with no fields or methods.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

public class OcrImgSub {
}
