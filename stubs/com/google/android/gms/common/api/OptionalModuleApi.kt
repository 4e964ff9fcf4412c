// Stand-in for play-services-base's OptionalModuleApi (see moduleinstall/ModuleInstall.kt):
// an API whose code comes as a module that must be installed before use.
package com.google.android.gms.common.api

interface OptionalModuleApi
