// Stand-in for React Native's Promise, handed in by JavaScript's side.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);
}
