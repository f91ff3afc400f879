// Stands in for the Play In-App Review API (com.google.android.play:review), not rebuilt: the token
// of a review flow; it carries nothing.
package com.google.android.play.core.review;

public class ReviewInfo {
}
