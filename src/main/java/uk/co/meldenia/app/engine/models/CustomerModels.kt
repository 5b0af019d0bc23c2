package uk.co.meldenia.app.engine.models
