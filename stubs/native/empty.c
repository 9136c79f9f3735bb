/* Stand-in for the WiEngine native libraries, which cannot be had: built empty so that Main's System.loadLibrary calls succeed. */
