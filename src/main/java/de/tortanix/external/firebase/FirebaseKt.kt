/*
 * Starts the default Firebase app from the application context.
 */
@file:JvmName("FirebaseKt")

package de.tortanix.external.firebase

import android.app.Application
import com.google.firebase.FirebaseApp

fun Application.initFirebase() {
    FirebaseApp.initializeApp(applicationContext)
}
