// Stand-in for the ExoPlayer interface.
package l1;

public interface q_2 {
}
