// Stand-in for the Unity ads SCAR adapter's error handler IAdsErrorHandler (empty interface).
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {}
