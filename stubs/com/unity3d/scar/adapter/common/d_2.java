// Stand-in for a Unity ads adapter loader type (empty interface).
package com.unity3d.scar.adapter.common;

public interface d_2 {}
