/*
 * A BaseRepository with no calls of its own, held by LoginViewModel.
 */
package repository

import base.BaseRepository

class LoginRepository : BaseRepository()
