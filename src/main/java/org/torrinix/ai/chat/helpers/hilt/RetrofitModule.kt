/*
 * Supplies the ServerApi through Hilt; the @Singleton scope means one instance, created from
 * CustomRetrofit for the base URL, is reused app-wide.
 */
package org.torrinix.ai.chat.helpers.hilt

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.torrinix.ai.chat.data.repo.CustomRetrofit
import org.torrinix.ai.chat.data.repo.ServerApi

@Module
object RetrofitModule {
    @Provides
    @Singleton
    fun provideServerApi(): ServerApi {
        return CustomRetrofit.get("https://api.example").create(ServerApi::class.java)
    }
}
