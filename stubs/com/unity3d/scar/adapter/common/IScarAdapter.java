// Stand-in for the Unity ads SCAR adapter interface IScarAdapter (empty interface).
package com.unity3d.scar.adapter.common;

public interface IScarAdapter {}
