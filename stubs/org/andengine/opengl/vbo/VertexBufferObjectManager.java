// Stand-in for AndEngine (not served here): there are no vertex buffers without OpenGL ES.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
