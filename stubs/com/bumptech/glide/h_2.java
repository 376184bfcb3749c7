// Stands in for Glide's preload model provider: the items at a position and the request for one.
package com.bumptech.glide;

import java.util.List;

import model.Paper;

public interface h_2 {
    List b(int position);

    q_2 c(Paper paper);
}
