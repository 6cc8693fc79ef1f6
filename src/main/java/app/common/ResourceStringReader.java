/*
 * Looks up string resources by name inside the package that owns a known string resource.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;

import annotation.Keep;
import api.ResourceIds;
import markers.KeepAnnotation;

@Keep
public class ResourceStringReader {
  private final Resources resources;
  private final String packageName;

  public ResourceStringReader(Context paramContext) {
    Preconditions.checkNotNull(paramContext);
    this.resources = paramContext.getResources();
    // The package is resolved once from that resource id, so every later lookup searches the same
    // package.
    this.packageName = this.resources.getResourcePackageName(ResourceIds.ValueResources.stringResource);
  }

  @KeepAnnotation
  @Keep
  public String getStringByName(String paramString) {
    int i = this.resources.getIdentifier(paramString, "string", this.packageName);
    // getIdentifier returns 0 when no string of that name exists, which becomes a null result
    // instead of an exception.
    if (i == 0) {
      return null;
    }
    return this.resources.getString(i);
  }
}
