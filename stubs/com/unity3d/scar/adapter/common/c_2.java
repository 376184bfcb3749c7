// Stand-in for a Unity ads adapter callback type (empty interface).
package com.unity3d.scar.adapter.common;

public interface c_2 {}
