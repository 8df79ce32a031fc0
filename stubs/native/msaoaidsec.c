/* Stand-in for the OAID SDK native library libmsaoaidsec.so: empty. */ void msaoaidsec_stub(void){}
