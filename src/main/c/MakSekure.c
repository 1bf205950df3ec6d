/* The ads-service base URL for LoadMakSekure.MitAdsService(): read from the MIT_ADS_SERVICE setting
 * (an environment variable ending in '/'), or "" when it is unset. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_english_hindi_ketchme_dictionary_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self) {
    const char *base = getenv("MIT_ADS_SERVICE");
    return (*env)->NewStringUTF(env, base ? base : "");
}
