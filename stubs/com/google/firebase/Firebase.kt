// Stand-in for Firebase's `Firebase` entry object (Firebase is not served here): the extension
// properties analytics and remoteConfig hang on it.
package com.google.firebase

object Firebase
