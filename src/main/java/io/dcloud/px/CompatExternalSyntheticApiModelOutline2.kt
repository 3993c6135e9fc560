/*
 * Exposes one object of static helpers that each forward a single call to a platform constructor
 * or setter and return its result unchanged. The import aliases make the AppCompatEditText and
 * AppCompatActivity parameters plain platform EditText and Activity types. @JvmStatic lets Java
 * callers reach each helper as a real static method. The object keeps no state, so the helpers can
 * be called in any order.
 */
package io.dcloud.px

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.ActionMode
import android.app.Activity as AppCompatActivity
import android.widget.EditText as AppCompatEditText
import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.NoSuchFileException
import java.util.Locale

/**
 * Static wrappers around platform and AndroidX calls.
 */
object CompatExternalSyntheticApiModelOutline2 {
    /**
     * Spreads the array into the LocaleList vararg constructor, so an empty array gives an empty
     * list. The platform constructor rejects null elements and repeated locales with an exception.
     */
    @JvmStatic
    fun newLocaleList(locales: Array<out Locale>): LocaleList {
        return LocaleList(*locales)
    }

    /**
     * Builds the exception and returns it without throwing it, so the caller decides whether to
     * throw. The file name may be null.
     */
    @JvmStatic
    fun newFileSystemException(
        file: String?
    ): FileSystemException {
        return FileSystemException(file)
    }

    /**
     * Any of the three strings may be null. The values go into the exception as given, for the
     * caller to throw.
     */
    @JvmStatic
    fun newFileSystemException(
        file: String?,
        otherFile: String?,
        reason: String?
    ): FileSystemException {
        return FileSystemException(file, otherFile, reason)
    }

    /**
     * Returns a new loop exception for the given file and leaves throwing it to the caller.
     */
    @JvmStatic
    fun newFileSystemLoopException(
        file: String?
    ): FileSystemLoopException {
        return FileSystemLoopException(file)
    }

    /**
     * Returns, and does not throw, a NoSuchFileException that carries both file names and the
     * reason.
     */
    @JvmStatic
    fun newNoSuchFileException(
        file: String?,
        otherFile: String?,
        reason: String?
    ): NoSuchFileException {
        return NoSuchFileException(file, otherFile, reason)
    }

    // Intentionally empty.
    @JvmStatic
    fun noOp() {
    }

    /**
     * The height is in pixels and goes straight to the EditText lineHeight setter, which rejects
     * negative values.
     */
    @JvmStatic
    fun setLineHeight(
        appCompatEditText: AppCompatEditText,
        height: Int
    ) {
        appCompatEditText.lineHeight = height
    }

    /**
     * Passes the drawable through as given, including null.
     */
    @JvmStatic
    fun setTextCursorDrawable(
        appCompatEditText: AppCompatEditText,
        drawable: Drawable?
    ) {
        appCompatEditText.setTextCursorDrawable(drawable)
    }

    /**
     * Stores the callback on the EditText as given, including null.
     */
    @JvmStatic
    fun setCustomInsertionActionModeCallback(
        appCompatEditText: AppCompatEditText,
        callback: ActionMode.Callback?
    ) {
        appCompatEditText.customInsertionActionModeCallback = callback
    }

    /**
     * Reads the activity's multi-window state at the moment of the call, so the result is not
     * cached and can change later.
     */
    @JvmStatic
    fun isInMultiWindow(
        appCompatActivity: AppCompatActivity
    ): Boolean {
        return appCompatActivity.isInMultiWindowMode
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpSecond() {
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpThird() {
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpFourth() {
    }
}
