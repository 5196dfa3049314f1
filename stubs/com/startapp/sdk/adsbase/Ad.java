// Stand-in for the StartApp SDK, which no registry here serves: ads are plain placeholders.
package com.startapp.sdk.adsbase;

public class Ad {
}
