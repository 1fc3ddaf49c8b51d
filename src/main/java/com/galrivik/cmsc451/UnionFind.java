/*
 * Disjoint-set forest over indices 0 to n-1, where each root marks one set.
 */
package com.galrivik.cmsc451;

class UnionFind {
    final int[] parent;

    public UnionFind(int n) {
        parent = new int[n];
        for (int i = 0; i < n; i++) {
            parent[i] = i;
        }
    }

    int find(int p) {
        while (parent[p] != p) {
            // Path halving keeps the trees shallow.
            parent[p] = parent[parent[p]];
            p = parent[p];
        }
        return p;
    }

    boolean connected(int p, int q) {
        return find(p) == find(q);
    }

    void union(int p, int q) {
        // Points p's root at q's root; if both share a root, nothing changes.
        parent[find(p)] = find(q);
    }
}
